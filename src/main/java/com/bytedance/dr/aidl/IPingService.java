/*
 * Converts an IBinder into an IPingService, an interface with no calls. Like the sibling
 * interfaces, it returns null for null, returns a same-process implementation found under the
 * descriptor, and otherwise returns a Proxy. The Proxy holds the binder in both remote and mRemote
 * and returns it from asBinder.
 */
package com.bytedance.dr.aidl;

import android.os.Binder;
import android.os.IInterface;

import com.app.util.StringDecoder;

public interface IPingService extends IInterface {
  /**
   * 编译的Binder类
   */

  public static abstract class IPingServiceStub extends Binder implements IPingService {

    public static IPingService asInterface(android.os.IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(StringDecoder.decodeString(new byte[]{}, 236));
      if (((iin != null) && (iin instanceof IPingService))) {
        return ((IPingService) iin);
      }
      // Each call creates a new Proxy, so two calls with the same binder give two distinct wrapper
      // objects.
      return new Proxy(obj);
    }

    //代理类方法
    public static class Proxy extends IPingServiceProxy {
        // The remote binder under the name the OAID sources read.
        public final android.os.IBinder remote;

        public Proxy(android.os.IBinder remote) {
            super(remote);
            this.remote = remote;
        }
    }

    public static class IPingServiceProxy implements IPingService {
      public android.os.IBinder mRemote;
      public IPingServiceProxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }
    }
  }
}
