// Stand-in for ScreenUtils2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.ui.screen;

public class ScreenUtils2 {
    public static Object getGravity(com.kwad.components.core.video.DetailVideoView a0) { return null; }
    public static Object getScreenHeight(Object a0) { return null; }
    public static Object getScreenHeight(boolean a0) { return null; }
    public static Object getScreenWidth(Object a0) { return null; }
    public static Object getScreenWidth(boolean a0) { return null; }
    public static void setGravity(com.kwad.components.core.video.DetailVideoView a0, int a1) {  }
}
