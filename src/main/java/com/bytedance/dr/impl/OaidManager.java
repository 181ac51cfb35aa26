/*
 * Checks whether a device offers an identifier service and fetches the identifier. It tries a
 * global setting first, then a bound-service query. support records in packageName the first of
 * three installed packages it finds. getOaid uses that field for its fallback query, so support
 * must run first or the fallback is skipped. The static supportChecker with isAvailable is a
 * separate check over another set of packages. Results come back as OaidInfo, which adds a
 * versionCode.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.PackageInfos;
import com.bytedance.bdtracker.Probe;
import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.OaidApi;
import com.app.util.StringDecoder;


public final class OaidManager implements OaidApi {

  public String packageName;

  /**
   * Returns true as soon as any one of three packages is installed. args[0] must be a Context.
   */
  public static final Probe<Boolean> supportChecker = new Probe<Boolean>() {
    @Override
    public Boolean run(Object[] args) {
      Context context = (Context) args[0];
      if (PackageInfos.hasPackage(context, StringDecoder.decodeString(new byte[] {}, 164)))
        return true;
      if (PackageInfos.hasPackage(context, StringDecoder.decodeString(new byte[] {}, 186)))
        return true;
      if (PackageInfos.hasPackage(context, StringDecoder.decodeString(new byte[] {}, 184)))
        return true;
      return false;
    }
  };

  /**
   * A null context returns false before the probe runs.
   */
  static public boolean isAvailable(Context context) {
    if (context == null) {
      return false;
    }
    return supportChecker.check(context);
  }

  @Override
  public boolean support(Context context) {
    if (context == null) {
      return false;
    }
    // The first installed candidate wins. In the third branch, packageName is assigned inside the
    // condition, so the third candidate stays in the field even when support returns false.
    if (PackageInfos.hasPackage(context, StringDecoder.decodeString(new byte[] {}, 224))) {
      packageName = StringDecoder.decodeString(new byte[] {}, 85);
    } else if(PackageInfos.hasPackage(context, StringDecoder.decodeString(new byte[] {}, 199))) {
      packageName = StringDecoder.decodeString(new byte[] {}, 135);
    } else  if( PackageInfos.hasPackage(context, packageName = StringDecoder.decodeString(new byte[] {}, 124))) {
      // packageName is assigned in the condition above
    } else {
      return false;
    }
    return true;
  }

  @Override
  public String getName() {
    return StringDecoder.decodeString(new byte[] {}, 197);
  }

  @Nullable
  @WorkerThread
  @Override
  public OaidApi.Result getOaid(@NonNull Context context) {
    OaidInfo oaidInfo = new OaidInfo();
    try
    {
      // The settings lookup runs only on API level 24 and up. An empty first value falls through
      // to the service query.
      if (Build.VERSION.SDK_INT >= 24) {
        String str1 = Settings.Global.getString(context.getContentResolver(), StringDecoder.decodeString(new byte[] {}, 187));
        String str2 = Settings.Global.getString(context.getContentResolver(), StringDecoder.decodeString(new byte[] {}, 160));
        if (!TextUtils.isEmpty(str1)) {
          oaidInfo.oaid = str1;
          // parseBoolean gives true only for the text "true", ignoring case; null or any other
          // text gives false.
          oaidInfo.flag = Boolean.parseBoolean(str2);
          // On this path versionCode is a fixed constant, not read from a package.
          oaidInfo.versionCode = 202003021704L;
          return oaidInfo;
        }
      }
    } catch (Throwable throwable) {
      // Any failure here, for example a SecurityException, is logged and the service query is
      // still tried.
      LoggerImpl.global().error(1, StringDecoder.decodeString(new byte[] {}, 199), throwable);
    }

    Pair<String, Boolean> oaid = null;
    // If packageName was never set, the query is skipped. An OaidInfo with default fields is
    // returned, never null.
    if (!TextUtils.isEmpty(packageName)) {
      Intent intent = new Intent(StringDecoder.decodeString(new byte[] {}, 190)).setPackage(packageName);
      ServiceConnector<Object, Pair<String, Boolean>> connector = new ServiceConnector<>(context, intent, new PairAidlOaidQuery(this));
      oaid = connector.query();
    }

    if (oaid != null) {
      oaidInfo.oaid = oaid.first;
      oaidInfo.flag = oaid.second;
      try {
        PackageInfo packageInfo = PackageInfos.getPackageInfo(context, packageName, 0);
        // The int versionCode is widened to long. It becomes 0 when no package info is found.
        oaidInfo.versionCode = (packageInfo != null) ? (packageInfo.versionCode) : (0);
      } catch (Throwable e) {
        oaidInfo.versionCode = 0;
        LoggerImpl.global().error(1, StringDecoder.decodeString(new byte[] {}, 236), e);
      }

    }
    return oaidInfo;
  }

  /**
   * Adds versionCode to the result. It stays 0 unless one of the lookup paths sets it.
   */
  public static class OaidInfo extends OaidApi.Result {
    public long versionCode = 0;
  }

}
