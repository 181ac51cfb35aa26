// Stand-in for RewardManager (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward;

public class RewardManager {
    public void addListener(Object a0) {  }
    public void addPlayableListener(com.kwad.components.ad.reward.listener.PlayableSourceListener a0) {  }
    public void closePlayable() {  }
    public static com.kwad.components.ad.reward.RewardManager getInstance() { return null; }
    public void notifyPlayableShown(com.kwad.components.core.playable.PlayableSource a0) {  }
    public void removeListener(Object a0) {  }
    public void removePlayableListener(com.kwad.components.ad.reward.listener.PlayableSourceListener a0) {  }
}
