// Stand-in for ContextHelper (outside ad SDK, not available here): themes and class loaders for the SDK's context proxies (no plugin here, so the host's own).
package com.kwad.sdk.context;

import android.content.res.Resources;

public class ContextHelper {
    private static volatile boolean compatEnabled;

    public static ClassLoader replaceExternalClassLoader(ClassLoader classLoader) { return classLoader; }

    /** Fills the theme from the base theme and applies the style on top. */
    public static Resources.Theme replaceTheme(Resources.Theme theme, Resources.Theme base, int themeResId) {
        if (theme == null) {
            return base;
        }
        if (base != null) {
            theme.setTo(base);
        }
        if (themeResId != 0) {
            theme.applyStyle(themeResId, true);
        }
        return theme;
    }

    public static void setCompatEnabled(boolean enabled) { compatEnabled = enabled; }

    public static android.content.Context wrapContextIfNeed(android.content.Context context) { return context; }
}
