// Stand-in for ScreenUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.ui.utils;

public class ScreenUtils {
    public static Object adaptViews(Object a0, android.widget.TextView a1, android.widget.ImageView a2, android.widget.ImageView a3) { return null; }
    public static Object dip2px(android.content.Context a0, float a1) { return null; }
}
