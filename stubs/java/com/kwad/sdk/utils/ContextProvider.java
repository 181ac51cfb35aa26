// Stand-in for ContextProvider (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class ContextProvider {
    public static Object callMethod(Object a0, String a1) { return null; }
    public static Object callMethod(Object a0, String a1, android.content.Context a2) { return null; }
    public static Object callStaticMethod(java.lang.Class a0, String a1) { return null; }
    public static boolean classExists(String a0) { return false; }
    public static Object get(android.view.ContextThemeWrapper a0, String a1, String a2) { return null; }
    public static Object get(androidx.appcompat.view.ContextThemeWrapper a0, String a1, String a2) { return null; }
    public static android.content.Context getContext() { return null; }
    public static Object getField(Object a0, String a1) { return null; }
    public static Object getFieldValue(java.lang.reflect.Field a0, Object a1) { return null; }
    public static Object getStaticField(Object a0, Object a1, String a2) { return null; }
    public static Object loadClass(String a0) { return null; }
    public static Class loadClass(String a0, java.lang.ClassLoader a1) { return null; }
    public static void setField(Object a0, String a1, Object a2) {  }
    public static void setFieldValue(java.lang.reflect.Field a0, Object a1, com.kwad.sdk.context.MergedResources a2) {  }
}
