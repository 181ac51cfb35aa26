// Stand-in for PlayableSourceListenerAdapter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.listener;

public class PlayableSourceListenerAdapter implements com.kwad.components.ad.reward.listener.PlayableSourceListener {
    public void onBind() {  }
    public void onCreate() {  }
    public void onSourceCleared() {  }
    public void onSourceSelected(com.kwad.components.core.playable.PlayableSource a0, com.kwad.components.ad.reward.listener.PlayableEndCallback a1) {  }
    public void onPlayableShow(com.kwad.components.core.playable.PlayableSource a0, com.kwad.components.ad.reward.listener.PlayableEndCallback a1) { onSourceSelected(a0, a1); }
    public void onPlayableClose() { onSourceCleared(); }
    public void onPlayableRelease() {  }
}
