// Stand-in for ScreenUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class ScreenUtils {
    public static int getScreenHeight(boolean a0) { return 0; }
    public static int getScreenWidth(boolean a0) { return 0; }
    public static boolean isOrientationPortrait() { return false; }
}
