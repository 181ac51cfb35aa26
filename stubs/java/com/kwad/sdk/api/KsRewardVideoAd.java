// Stand-in for KsRewardVideoAd (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.api;

public class KsRewardVideoAd {
    public static class RewardAdInteractionListener {
        public void onExtraRewardVerify(Object a0) {  }
        public void onAdClicked() {  }
    }
}
