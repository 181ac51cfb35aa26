// Stand-in for KsSplashSlidePathView (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.splashscreen.widget;

public class KsSplashSlidePathView {
    public void getLocationOnScreen(int[] a0) {  }
    public Object post(com.kwad.sdk.utils.Task a0) { return null; }
    public Object setOnSlideTouchListener(com.kwad.components.ad.splashscreen.widget.KsSplashSlidePathView.OnSlideTouchListener a0) { return null; }
    public static class OnSlideTouchListener {
        public void onSlide(float a0, float a1, float a2, float a3) {  }
        public void onTouch(android.view.MotionEvent a0) {  }
    }
}
