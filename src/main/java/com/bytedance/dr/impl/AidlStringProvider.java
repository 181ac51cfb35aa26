/*
 * Binds to a remote service and reads one string from it through a binder transaction built by
 * hand. The overrides supply what the AidlServiceBase parent needs. createIntent gives an intent
 * with an action and an explicit component. The converter wraps the binder in fromBinder and then
 * makes the raw call in convert.
 */
package com.bytedance.dr.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.aidl.IPingService;
import com.app.util.StringDecoder;


public final class AidlStringProvider extends AidlServiceBase<IPingService> {

  public AidlStringProvider() {
    super(StringDecoder.decodeString(new byte[] {}, 27));
  }

  @Override
  public Intent createIntent(Context context) {
    Intent intent = new Intent();
    intent.setAction(StringDecoder.decodeString(new byte[] {}, 1));
    intent.setComponent(new ComponentName(StringDecoder.decodeString(new byte[] {}, 47),
        StringDecoder.decodeString(new byte[] {}, 224)));
    return intent;
  }

  @Override
  public ServiceConnector.Converter<IPingService, String> createConverter() {
    return new ServiceConnector.Converter<IPingService, String>() {

      @Override
      public String convert(IPingService service) throws RemoteException {
        // A null service gives a null result instead of an exception.
        if (service == null) {
          return null;
        }
        // If fromBinder returned anything other than the generated Proxy, this cast throws
        // ClassCastException.
        IPingService.IPingServiceStub.Proxy proxy = (IPingService.IPingServiceStub.Proxy) service;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          // Raw call of transaction 3 on the remote binder.
          data.writeInterfaceToken(StringDecoder.decodeString(new byte[] {}, 8));
          proxy.remote.transact(3, data, reply, 0);
          // readException rethrows an exception raised on the remote side before the reply string
          // is read. A remote failure therefore leaves convert as an exception, not as a wrong
          // value.
          reply.readException();
          return reply.readString();
        } finally {
          // Both parcels go back to the pool even when transact or readException throws.
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public IPingService fromBinder(IBinder binder) {
        return IPingService.IPingServiceStub.asInterface(binder);
      }
    };
  }

  @Override
  public String getName() {
    return StringDecoder.decodeString(new byte[] {}, 91);
  }
}
