/*
 * Reads an identifier from a global system setting. If the setting is empty or cannot be read, it
 * falls back to the bound-service lookup in AidlServiceBase. The converter passes the package name
 * of the context given to the constructor to fetchString. getOaid reads settings through the
 * context it is given, so the two contexts can differ.
 */
package com.bytedance.dr.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.OaidApi;
import com.bytedance.dr.aidl.IStringService;
import com.app.util.StringDecoder;


public class SettingsOaidProvider extends AidlServiceBase<IStringService> {

  /**
   * Kept for the converter, whose convert method gets no context argument.
   */
  public final Context context;

  public SettingsOaidProvider(Context context) {
    super(StringDecoder.decodeString(new byte[] {}, 66));
    this.context = context;
  }

  @Override
  public Intent createIntent(Context context) {
    Intent intent = new Intent();
    // The intent names only an explicit component and sets no action.
    intent.setComponent(new ComponentName(StringDecoder.decodeString(new byte[] {}, 21),
        StringDecoder.decodeString(new byte[] {}, 112)));
    return intent;
  }

  @Override
  public ServiceConnector.Converter<IStringService, String> createConverter() {
    return new ServiceConnector.Converter<IStringService, String>() {

      @Override
      public String convert(IStringService service) throws RemoteException {
        return (service == null)
            ? (null)
            : (((IStringService.IStringServiceStub.Proxy) service).fetchString(context.getPackageName()));
      }

      @Override
      public IStringService fromBinder(IBinder binder) {
        return IStringService.IStringServiceStub.asInterface(binder);
      }
    };
  }

  @Override
  public String getName() {
    return StringDecoder.decodeString(new byte[] {}, 46);
  }

  @Override
  public OaidApi.Result getOaid(@NonNull Context context) {
    try {
      String string = Settings.Global.getString(context.getContentResolver(),
          StringDecoder.decodeString(new byte[] {}, 118));
      // A null or empty setting falls through to the service lookup. On success only oaid is
      // filled; other result fields keep their defaults.
      if (!TextUtils.isEmpty(string)) {
        OaidApi.Result result = new OaidApi.Result();
        result.oaid = string;
        return result;
      }
    } catch (Throwable throwable) {
      // Any error is printed, and the service lookup below still runs.
      throwable.printStackTrace();
    }
    return super.getOaid(context);
  }
}
