/*
 * Gets a string from a remote service and, before each identifier request, starts a companion
 * service. The caller's package name is passed to that service. createIntent builds an explicit
 * class intent with an action and the package in an extra. The converter calls getVersion on the
 * proxy. getOaid sends a separate start request first, then hands the actual lookup to
 * AidlServiceBase.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.OaidApi;
import com.bytedance.dr.aidl.IDeviceInfoService;
import com.app.util.StringDecoder;


public final class ServiceStarterProvider extends AidlServiceBase<IDeviceInfoService> {

  public ServiceStarterProvider() {
    super(StringDecoder.decodeString(new byte[] {}, 122));
  }

  @Override
  public Intent createIntent(Context context) {
    Intent intent = new Intent();
    intent.setClassName(StringDecoder.decodeString(new byte[] {}, 156), StringDecoder.decodeString(new byte[] {}, 161));
    intent.setAction(StringDecoder.decodeString(new byte[] {}, 42));
    String packageName = context.getPackageName();
    intent.putExtra(StringDecoder.decodeString(new byte[] {}, 25), packageName);
    return intent;
  }

  @Override
  public ServiceConnector.Converter<IDeviceInfoService, String> createConverter() {
    return new ServiceConnector.Converter<IDeviceInfoService, String>() {

      @Override
      public String convert(IDeviceInfoService service) throws RemoteException {
        // A null service gives null. Otherwise the cast expects the Proxy type from fromBinder,
        // and a RemoteException from getVersion passes on to the caller.
        return (service == null)
            ? (null)
            : (((IDeviceInfoService.IDeviceInfoServiceStub.Proxy) service).getVersion());
      }

      @Override
      public IDeviceInfoService fromBinder(IBinder binder) {
        return IDeviceInfoService.IDeviceInfoServiceStub.asInterface(binder);
      }
    };
  }

  @Override
  public String getName() {
    return StringDecoder.decodeString(new byte[] {}, 253);
  }

  @Override
  public OaidApi.Result getOaid(@NonNull Context context) {
    String packageName = context.getPackageName();
    Intent intent = new Intent();
    // This intent is built separately from the one in createIntent, with its own class, action and
    // extras.
    intent.setClassName(StringDecoder.decodeString(new byte[] {}, 207), StringDecoder.decodeString(new byte[] {}, 106));
    intent.setAction(StringDecoder.decodeString(new byte[] {}, 231));
    intent.putExtra(StringDecoder.decodeString(new byte[] {}, 219), packageName);
    try {
      // startService can throw, for example IllegalStateException when background starts are not
      // allowed. Such errors are only logged.
      intent.putExtra(StringDecoder.decodeString(new byte[] {}, 67), true);
      context.startService(intent);
    } catch (Exception e) {
      LoggerImpl.global()
          .error(1, StringDecoder.decodeString(new byte[] {}, 190), e, new Object[] {});
    }
    // The parent lookup runs whether or not the start request succeeded.
    return super.getOaid(context);
  }
}
