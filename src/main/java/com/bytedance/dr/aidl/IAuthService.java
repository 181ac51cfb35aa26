/*
 * Client-side Binder plumbing for a remote interface that declares no methods of its own.
 * asInterface returns null for a null binder. It returns a same-process object when one is
 * attached under the descriptor and implements IAuthService. Any other binder is wrapped in a
 * Proxy, whose only behaviour is asBinder returning that binder.
 */
package com.bytedance.dr.aidl;

import android.os.IInterface;

import com.app.util.StringDecoder;

public interface IAuthService extends IInterface {

    /**
     * 编译的Binder类
     */
    public static abstract class IAuthServiceStub extends android.os.Binder implements IAuthService {

        public static IAuthService asInterface(android.os.IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      // queryLocalInterface gives a non-null result only when the binder lives in this process and
      // attached an interface under this descriptor.
      android.os.IInterface iin = obj.queryLocalInterface(StringDecoder.decodeString(new byte[]{}, 136));
      if (((iin != null) && (iin instanceof IAuthService))) {
        return ((IAuthService) iin);
      }
      return new Proxy(obj);
    }
       //代理类方法
       public static class Proxy extends IAuthServiceProxy {
        // The remote binder under the name the OAID sources read.
        public final android.os.IBinder remote;

        public Proxy(android.os.IBinder remote) {
            super(remote);
            this.remote = remote;
        }
    }

    public static class IAuthServiceProxy implements IAuthService {
      public android.os.IBinder mRemote;
      public IAuthServiceProxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }
    }
  }
}
