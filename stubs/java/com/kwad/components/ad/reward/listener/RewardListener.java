// Stand-in for RewardListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.listener;

public class RewardListener {
    public void onRewardPrepare() {  }
    public void onRewardVerify() {  }
}
