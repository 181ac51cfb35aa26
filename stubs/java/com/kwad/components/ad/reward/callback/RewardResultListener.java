// Stand-in for RewardResultListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.callback;

public class RewardResultListener {
    public void onRewardResult(com.kwad.components.ad.reward.callback.RewardConfigInfo a0) { onResult(a0); }
    public void onResult(com.kwad.components.ad.reward.callback.RewardConfigInfo a0) {  }
}
