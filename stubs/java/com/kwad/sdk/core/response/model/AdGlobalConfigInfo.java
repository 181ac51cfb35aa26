// Stand-in for AdGlobalConfigInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.model;

public class AdGlobalConfigInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public com.kwad.sdk.core.response.model.AdVideoPreCacheConfig adVideoPreCacheConfig;
    public int neoPageType;
    public com.kwad.sdk.core.response.model.AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo;
    public static class NeoScanAggregationSceneInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public boolean guidSwipezShowMore;
        public boolean mute;
        public boolean neoCountDownNeedSwipeTrigger;
        public int neoCountDownTime;
        public boolean noActionStopCountDown;
        public int noActionTime;
    }
}
