// Stand-in for RewardViewCallback (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.card;

public class RewardViewCallback {
    public static class PageLoadListener {
        public int getPriority() { return 0; }
        public void notifyAggregation(com.kwad.sdk.core.response.model.AdTemplate a0) {  }
        public void onBind() {  }
        public void onCreate() {  }
        public void onEndCardTrigger() {  }
        public void onPageLoaded() {  }
        public void onUnbind() {  }
    }
}
