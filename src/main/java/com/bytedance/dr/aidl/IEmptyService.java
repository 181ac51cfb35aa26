/*
 * Adapts an IBinder to IEmptyService, an interface with no calls of its own. A null binder gives
 * null, and a same-process object attached under the descriptor is returned directly. Any other
 * binder is wrapped in a Proxy that stores it twice, in the inherited mRemote and in remote, and
 * returns it from asBinder.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IInterface;

import com.app.util.StringDecoder;

public interface IEmptyService extends IInterface{
  /**
   * 编译的Binder类
   */

  public static abstract class IEmptyServiceStub extends Binder implements IEmptyService {

    public static IEmptyService asInterface(android.os.IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(StringDecoder.decodeString(new byte[]{}, 65));
      if (((iin != null) && (iin instanceof IEmptyService))) {
        return ((IEmptyService) iin);
      }
      // Reached for binders in other processes, and also for local ones whose attached interface
      // is not an IEmptyService.
      return new Proxy(obj);
    }

    //代理类方法
    public static class Proxy extends IEmptyServiceProxy {
        // The remote binder under the name the OAID sources read.
        public final android.os.IBinder remote;

        public Proxy(android.os.IBinder remote) {
            super(remote);
            this.remote = remote;
        }
    }

    public static class IEmptyServiceProxy implements IEmptyService {
      public android.os.IBinder mRemote;
      public IEmptyServiceProxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }
    }
  }
}
