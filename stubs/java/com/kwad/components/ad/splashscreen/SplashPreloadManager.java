// Stand-in for SplashPreloadManager (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.splashscreen;

public class SplashPreloadManager {
    public static class PreLoadItem extends com.kwad.sdk.core.response.base.BaseModel {
        public long cacheTime;
        public long expiredTime;
        public int materialType;
        public String preloadId;
    }
}
