// Stand-in for SplashSlideDrawable (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.splashscreen.widget;

public class SplashSlideDrawable {
    public SplashSlideDrawable(android.content.Context a0, int a1) {}
    public SplashSlideDrawable() {}
    public void start() {  }
}
