// Stand-in for KsSlideHandView (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.splashscreen.widget;

public class KsSlideHandView {
    public void playAnimation() {  }
}
