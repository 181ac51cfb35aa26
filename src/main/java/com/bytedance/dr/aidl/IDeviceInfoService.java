/*
 * Binder client for a remote device-info interface with one call, getVersion. asInterface returns
 * a same-process implementation when one is attached under the descriptor, and otherwise a Proxy.
 * The proxy's getVersion writes the interface token, sends FIRST_CALL_TRANSACTION and reads one
 * string back. A static sDefaultImpl, read through getDefaultImpl, takes over when the remote side
 * does not handle the call.
 */
package com.bytedance.dr.aidl;

import android.os.IBinder;
import android.os.IInterface;

import com.app.util.StringDecoder;

public interface IDeviceInfoService extends IInterface {

    /**
     * 编译的Binder类
     */
    public static abstract class IDeviceInfoServiceStub extends android.os.Binder implements IDeviceInfoService {

        public static IDeviceInfoService getDefaultImpl() {
            // Returns null until something assigns the static sDefaultImpl field.
            return IDeviceInfoService.IDeviceInfoServiceStub.IDeviceInfoServiceProxy.sDefaultImpl;
        }

        public static IDeviceInfoService asInterface(android.os.IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(StringDecoder.decodeString(new byte[]{}, 56));
      if (((iin != null) && (iin instanceof IDeviceInfoService))) {
        return ((IDeviceInfoService) iin);
      }
      return new Proxy(obj);
    }
       //代理类方法
       public static class Proxy extends IDeviceInfoServiceProxy {
        // The remote binder under the name the OAID sources read.
        public final android.os.IBinder remote;

        public Proxy(android.os.IBinder remote) {
            super(remote);
            this.remote = remote;
        }
    }

    public static class IDeviceInfoServiceProxy implements IDeviceInfoService {
      public android.os.IBinder mRemote;
      public IDeviceInfoServiceProxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }

      public java.lang.String getVersion() throws android.os.RemoteException {
          java.lang.String _result;
          android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(StringDecoder.decodeString(new byte[]{}, 100));
          // transact returns false when the remote side did not handle the code. Flags 0 make this
          // a blocking call that waits for a reply.
          boolean _status = mRemote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, _reply, 0);
          if (((!_status) && (IDeviceInfoService.IDeviceInfoServiceStub.getDefaultImpl() != null))) {
            // 远程调用未处理时交给默认实现（按代理类型调用）
            return ((IDeviceInfoServiceProxy) IDeviceInfoService.IDeviceInfoServiceStub.getDefaultImpl()).getVersion();
          }
          // readException rethrows any exception the remote side wrote into the reply, before the
          // result string is read.
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
                // Both parcels come from Parcel.obtain, so they are recycled in finally whether
                // the call returns, uses the fallback or throws.
                _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      public static IDeviceInfoService sDefaultImpl;
    }
  }
}
