// Stand-in for AdShowListener (outside ad SDK, not available here): told when the ad on show ends.
package com.kwad.components.core.display.attach;

public abstract class AdShowListener extends com.kwad.components.core.attach.AdShowListener {
    public void onShowEnd() {  }

    @Override
    public void onDismissed() {
        onShowEnd();
    }
}
