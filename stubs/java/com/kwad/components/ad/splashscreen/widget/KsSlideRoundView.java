// Stand-in for KsSlideRoundView (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.splashscreen.widget;

public class KsSlideRoundView {
    public Object getHeight() { return null; }
    public void getLocationOnScreen(int[] a0) {  }
    public Object getWidth() { return null; }
    public void playAnimation() {  }
    public Object post(com.kwad.sdk.utils.Task a0) { return null; }
}
