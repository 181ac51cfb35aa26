// Stand-in for ScreenUtils2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.common.util;

public class ScreenUtils2 {
    public static float getDensity(Object a0) { return 0; }
    public static float getScreenHeight(Object a0) { return 0; }
    public static Object getScreenWidth(Object a0) { return null; }
}
