/*
 * Binder client for a remote string service with one call, fetchString, which sends a path and
 * receives a string. asInterface returns a same-process implementation when one is attached under
 * the descriptor, and otherwise a Proxy. The proxy marshals the call itself. When the remote side
 * reports the code as unhandled and sDefaultImpl is set, it hands the same path to that default
 * instead.
 */
package com.bytedance.dr.aidl;

import com.app.util.StringDecoder;

public interface IStringService extends android.os.IInterface {
 
    public static abstract class IStringServiceStub extends android.os.Binder implements IStringService {
  
        public static com.bytedance.dr.aidl.IStringService getDefaultImpl() {
            return IStringServiceStub.IStringServiceProxy.sDefaultImpl;
        }

        public static IStringService asInterface(android.os.IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(StringDecoder.decodeString(new byte[]{}, 94));
      if (((iin != null) && (iin instanceof IStringService))) {
        return ((IStringService) iin);
      }
      return new Proxy(obj);
    }
    public static class Proxy extends IStringServiceProxy {
        // The remote binder under the name the OAID sources read.
        public final android.os.IBinder remote;

        public Proxy(android.os.IBinder remote) {
            super(remote);
            this.remote = remote;
        }
    }

    public static class IStringServiceProxy implements IStringService {
      public android.os.IBinder mRemote;
      public IStringServiceProxy(android.os.IBinder remote) {
        mRemote = remote;
      }
  
      @Override public android.os.IBinder asBinder() {
        return mRemote;
      }
  
      public java.lang.String fetchString(java.lang.String path) throws android.os.RemoteException {
          java.lang.String _result;
          android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(StringDecoder.decodeString(new byte[]{}, 208));
          // Parcel.writeString accepts null, so a null path is sent and read back on the other
          // side as null.
          _data.writeString(path);
          // This call goes out as transaction code 2, not FIRST_CALL_TRANSACTION (1).
          boolean _status = mRemote.transact(2, _data, _reply, 0);
          if (((!_status) && (IStringService.IStringServiceStub.getDefaultImpl() != null))) {
            // 远程调用未处理时交给默认实现（按代理类型调用）
            return ((IStringServiceProxy) IStringServiceStub.getDefaultImpl()).fetchString(path);
          }
          // Remote exceptions are rethrown here; only after that is the single string result read.
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
                // The pooled parcels are returned in finally on every path, including the early
                // return through the default implementation.
                _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      public static com.bytedance.dr.aidl.IStringService sDefaultImpl;
    }
  }
}
