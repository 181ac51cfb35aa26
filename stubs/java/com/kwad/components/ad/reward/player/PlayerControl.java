// Stand-in for PlayerControl (outside ad SDK, not available here): the reward video's controls as its callers use them; the reward page's PlayModule fills them.
package com.kwad.components.ad.reward.player;

public class PlayerControl {
    public void addProgressListener(com.kwad.components.core.video.VideoPlayListener a0) {  }
    public void notifyInteractSuccess() {  }
    public void pause() {  }
    public void removeProgressListener(com.kwad.components.core.video.VideoPlayListener a0) {  }
    public void resume() {  }
}
