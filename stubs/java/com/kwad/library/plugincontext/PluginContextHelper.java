// Stand-in for PluginContextHelper (outside ad SDK, not available here): no plugin APK is loaded here, so the host's own context parts are handed back.
package com.kwad.library.plugincontext;

public class PluginContextHelper {
    public static android.content.Context wrapApplicationContext(android.content.Context context, String pluginPath) { return context; }
    public static ClassLoader wrapClassLoader(ClassLoader classLoader, String pluginPath) { return classLoader; }
    public static android.content.res.Resources wrapResources(android.content.res.Resources resources, String pluginPath) { return resources; }
    public static Object wrapSystemService(Object service, String name, android.content.Context context) { return service; }
    public static android.content.res.Resources.Theme wrapTheme(android.content.res.Resources.Theme base, android.content.res.Resources.Theme cached, int themeResId, String pluginPath) {
        return com.kwad.sdk.context.ContextHelper.replaceTheme(cached, base, themeResId);
    }
}
