// Stand-in for DeviceUtils (outside ad SDK, not available here): device facts read from android.os.Build and the display.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public class DeviceUtils {
    public static String getCpuInfo() { return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : ""; }
    public static int getDpi() { return Resources.getSystem().getDisplayMetrics().densityDpi; }
    public static String getLanguage() { return Locale.getDefault().getLanguage(); }
    public static String getLocale() { return Locale.getDefault().toString(); }
    public static String getManufacturer() { return Build.MANUFACTURER; }
    public static String getModel() { return Build.MODEL; }
    public static String getOsVersion() { return Build.VERSION.RELEASE; }
    public static int getScreenHeight(Context a0) { return (a0 == null ? Resources.getSystem() : a0.getResources()).getDisplayMetrics().heightPixels; }
    public static int getScreenWidth(Context a0) { return (a0 == null ? Resources.getSystem() : a0.getResources()).getDisplayMetrics().widthPixels; }
    public static boolean isTabletDevice() { return false; }
}
