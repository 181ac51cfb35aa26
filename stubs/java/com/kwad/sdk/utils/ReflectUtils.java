// Stand-in for ReflectUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class ReflectUtils {
    public static Object allocateInstance(java.lang.Class a0) { return null; }
    public static void callMethod(android.content.res.AssetManager a0, String a1, String a2) {  }
    public static Object constructInstance(Object a0, Object a1, android.content.res.AssetManager a2, android.util.DisplayMetrics a3, android.content.res.Configuration a4) { return null; }
    public static Object constructInstanceByName(String a0, android.content.res.AssetManager a1, android.util.DisplayMetrics a2, android.content.res.Configuration a3) { return null; }
    public static Object getField(android.content.pm.ApplicationInfo a0, String a1) { return null; }
    public static void invokeMethod(android.content.res.AssetManager a0, String a1, String a2) {  }
    public static Object invokeMethod(android.content.res.Resources a0, String a1, String a2) { return null; }
    public static Object readField(android.content.res.Resources a0, String a1) { return null; }
    public static void setField(android.content.res.Resources a0, String a1, Object a2) {  }
}
