/*
 * Wraps an IBinder as an IStatusService, an interface with no calls of its own. asInterface tries
 * the same-process object attached under the descriptor first. If there is none it builds a Proxy,
 * which keeps the binder in both remote and mRemote and returns it from asBinder.
 */
package com.bytedance.dr.aidl;

import android.os.IInterface;

import com.app.util.StringDecoder;

public interface IStatusService extends IInterface {

  /**
   * 编译的Binder类
   */
  public static abstract class IStatusServiceStub extends android.os.Binder implements IStatusService {

    public static IStatusService asInterface(android.os.IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(StringDecoder.decodeString(new byte[]{}, 5));
      if (((iin != null) && (iin instanceof IStatusService))) {
        return ((IStatusService) iin);
      }
      // Only a non-null binder with no matching local IStatusService gets here, so the Proxy never
      // holds null.
      return new Proxy(obj);
    }

    //代理类方法
    public static class Proxy extends IStatusServiceProxy {
        // The remote binder under the name the OAID sources read.
        public final android.os.IBinder remote;

        public Proxy(android.os.IBinder remote) {
            super(remote);
            this.remote = remote;
        }
    }

    public static class IStatusServiceProxy implements IStatusService {
      public android.os.IBinder mRemote;
      public IStatusServiceProxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }
    }
  }
}
