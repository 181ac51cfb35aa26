// Stand-in for RewardVideoController (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.player;

public class RewardVideoController {
    public void release() {  }
}
