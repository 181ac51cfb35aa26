// Stand-in for InterstitialDialog (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.interstitial;

public class InterstitialDialog {
    public void dismiss() {  }
    public Object getTimerHelper() { return null; }
}
