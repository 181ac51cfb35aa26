// Stand-in for PlayableSourceListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.listener;

public interface PlayableSourceListener {
    void onPlayableShow(com.kwad.components.core.playable.PlayableSource playableSource, PlayableEndCallback endCallback);
    void onPlayableClose();
    void onPlayableRelease();
}
