// Stand-in for PlayableSource (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.playable;

public class PlayableSource {
    public static Object ACTIONBAR_CLICK;
    public static Object PENDANT_AUTO;
    public static Object PENDANT_CLICK_AUTO;
    public static Object PENDANT_CLICK_NOT_AUTO;
}
