// Stand-in for AdLiveEndResultData (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.model;

public class AdLiveEndResultData {
    public static class AdLivePushEndInfo {
        public String mDisplayLikeUserCount;
        public String mDisplayWatchingUserCount;
        public long mLiveDuration;
    }
}
