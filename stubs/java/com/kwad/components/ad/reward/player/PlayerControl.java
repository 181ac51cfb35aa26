// Stand-in for PlayerControl (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.player;

public class PlayerControl {
    public void addProgressListener(com.kwad.components.core.video.VideoPlayListener a0) {  }
    public void notifyInteractSuccess() {  }
    public void removeProgressListener(com.kwad.components.core.video.VideoPlayListener a0) {  }
}
