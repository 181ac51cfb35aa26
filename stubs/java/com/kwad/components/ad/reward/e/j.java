// Stand-in for j (outside ad SDK, not available here): listener told when the playable page is shown or hidden.
package com.kwad.components.ad.reward.e;

public interface j {
    void a(com.kwad.components.core.playable.PlayableSource playableSource, com.kwad.components.ad.reward.e.n playableEndCallback);
    void cK();
    void cL();
}
