// Stand-in for AppEnvironment (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.context;

public class AppEnvironment {
    public static Object createInflater(android.content.Context a0, Object a1) { return null; }
    public static Object createInflater(android.view.ContextThemeWrapper a0, Object a1) { return null; }
    public static Object createInflater(androidx.appcompat.view.ContextThemeWrapper a0, Object a1) { return null; }
    public static Object getAppContext() { return null; }
    public static Object getThemeResId(android.content.Context a0) { return null; }
    public static Object getThemeResId(android.view.ContextThemeWrapper a0) { return null; }
    public static Object getThemeResId(androidx.appcompat.view.ContextThemeWrapper a0) { return null; }
    public static Object inflate(android.content.Context a0, int a1, android.view.ViewGroup a2, boolean a3) { return null; }
    public static void inflate(android.content.Context a0, int a1, Object a2) {  }
    public static boolean isValidContext(android.content.Context a0) { return false; }
    public static android.content.Context wrapContextIfNeed(android.content.Context a0) { return null; }
}
