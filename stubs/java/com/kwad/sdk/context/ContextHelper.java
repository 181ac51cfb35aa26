// Stand-in for ContextHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.context;

public class ContextHelper {
    public static ClassLoader replaceExternalClassLoader(java.lang.ClassLoader a0) { return null; }
    public static Object replaceTheme(android.content.res.Resources.Theme a0, android.content.res.Resources.Theme a1, int a2) { return null; }
    public static void setCompatEnabled(boolean a0) {  }
    public static android.content.Context wrapContextIfNeed(android.content.Context a0) { return null; }
}
