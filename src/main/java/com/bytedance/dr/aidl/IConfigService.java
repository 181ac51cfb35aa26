/*
 * Turns an IBinder into an IConfigService for an interface with no declared calls. asInterface
 * checks for a same-process object registered under the descriptor first, and falls back to
 * wrapping the binder in a Proxy. The proxy keeps the binder in both mRemote and remote and
 * exposes it again through asBinder.
 */
package com.bytedance.dr.aidl;

import android.os.IInterface;

import com.app.util.StringDecoder;

public interface IConfigService extends IInterface {

    /**
     * 编译的Binder类
     */
    public static abstract class IConfigServiceStub extends android.os.Binder implements IConfigService {

        public static IConfigService asInterface(android.os.IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(StringDecoder.decodeString(new byte[]{}, 68));
      // The instanceof test means a local object of some other type is not returned; that binder
      // falls through and is wrapped in a Proxy instead.
      if (((iin != null) && (iin instanceof IConfigService))) {
        return ((IConfigService) iin);
      }
      return new Proxy(obj);
    }
       //代理类方法
       public static class Proxy extends IConfigServiceProxy {
        // The remote binder under the name the OAID sources read.
        public final android.os.IBinder remote;

        public Proxy(android.os.IBinder remote) {
            super(remote);
            this.remote = remote;
        }
    }

    public static class IConfigServiceProxy implements IConfigService {
      public android.os.IBinder mRemote;
      public IConfigServiceProxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }
    }
  }
}
