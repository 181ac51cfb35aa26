// Stand-in for ScreenUtils2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.common.display;

public class ScreenUtils2 {
    public static Object dip2px(android.content.Context a0, float a1) { return null; }
    public static float getDensity(boolean a0) { return 0; }
    public static int getScreenHeight(String a0) { return 0; }
    public static Object getStatusBarHeight(android.content.Context a0) { return null; }
}
