// Stand-in for KsInterstitialAd (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.api;

public class KsInterstitialAd {
    public static class AdInteractionListener {
        public void onAdClicked() {  }
        public void onAdClosed() {  }
        public void onAdShow() {  }
        public void onPageDismiss() {  }
        public void onSkippedAd() {  }
    }
}
