// Stand-in for TkPageListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.tk;

public class TkPageListener {
    public void onSkipToEnd() {  }
}
