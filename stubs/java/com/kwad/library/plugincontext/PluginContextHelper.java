// Stand-in for PluginContextHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.plugincontext;

public class PluginContextHelper {
    public static android.content.Context wrapApplicationContext(android.content.Context a0, String a1) { return null; }
    public static ClassLoader wrapClassLoader(java.lang.ClassLoader a0, String a1) { return null; }
    public static android.content.res.Resources wrapResources(android.content.res.Resources a0, String a1) { return null; }
    public static Object wrapSystemService(Object a0, String a1, Object a2) { return null; }
    public static Object wrapTheme(android.content.res.Resources.Theme a0, android.content.res.Resources.Theme a1, int a2, String a3) { return null; }
}
