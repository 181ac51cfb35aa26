// Stand-in for DeviceUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class DeviceUtils {
    public static Object getCpuInfo() { return null; }
    public static Object getDpi() { return null; }
    public static Object getLanguage() { return null; }
    public static Object getLocale() { return null; }
    public static Object getManufacturer() { return null; }
    public static Object getModel() { return null; }
    public static Object getOsVersion() { return null; }
    public static Object getScreenHeight(android.content.Context a0) { return null; }
    public static Object getScreenWidth(android.content.Context a0) { return null; }
    public static boolean isTabletDevice() { return false; }
}
