/*
 * Binder client for a remote version interface with one call, getVersion. asInterface returns a
 * same-process implementation registered under the descriptor, and otherwise wraps the binder in a
 * Proxy. The proxy's getVersion sends transaction code 1 with only the interface token, then reads
 * back a single string. Unlike the device-info and string services, it keeps no default
 * implementation to fall back on.
 */
package com.bytedance.dr.aidl;

import android.os.RemoteException;

import com.app.util.StringDecoder;


public interface IVersionService extends android.os.IInterface{

   /**
    * 编译的Binder类
    */
   public static abstract class IVersionServiceStub extends android.os.Binder implements IVersionService {

       public static IVersionService asInterface(android.os.IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(StringDecoder.decodeString(new byte[]{}, 131));
      if (((iin != null) && (iin instanceof IVersionService))) {
        return ((IVersionService) iin);
      }
      return new Proxy(obj);
    }

       //代理类方法
       public static class Proxy extends IVersionServiceProxy {
        // The remote binder under the name the OAID sources read.
        public final android.os.IBinder remote;

        public Proxy(android.os.IBinder remote) {
            super(remote);
            this.remote = remote;
        }
    }

    public static class IVersionServiceProxy implements IVersionService {
      public android.os.IBinder mRemote;
      public IVersionServiceProxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }

      public String getVersion()
          throws RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();

        java.lang.String _result;
        try {
          //写入接口
          _data.writeInterfaceToken(StringDecoder.decodeString(new byte[]{}, 254));
          // Code 1 equals FIRST_CALL_TRANSACTION. The boolean result of transact is not checked,
          // so the reply is always read next, whether or not the remote side handled the call.
          mRemote.transact(1, _data, _reply, 0);
          _reply.readException();
          //获取返回值
          _result = _reply.readString();
        }
        finally {
          // Both pooled parcels are recycled even when transact or readException throws.
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }
  }
}
