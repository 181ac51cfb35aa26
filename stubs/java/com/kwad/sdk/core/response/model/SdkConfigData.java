// Stand-in for SdkConfigData (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.model;

public class SdkConfigData {
    public int goodIdcThresholdMs;
    public java.util.List<com.kwad.sdk.apk.AdSceneInfo> h5PreloadConfigs;
    public Object getAppConfigData(Object a0, com.kwad.sdk.function.ResultMapper a1) { return null; }
    public void parseJson(org.json.JSONObject a0) {  }
    public static class CouponActiveConfig extends com.kwad.sdk.core.response.base.BaseModel {
        public com.kwad.sdk.contentalliance.coupon.model.ActivityInfo activityInfo;
        public String bottomTitle;
        public com.kwad.sdk.core.response.model.TemplateConfig couponInfoConfig;
        public com.kwad.sdk.core.response.model.TemplateConfig couponOpenConfig;
        public int popUpShowTimeSeconds;
        public String secondTitle;
        public String title;
        public int videoSeconds;
        public int videoThreshold;
    }
    public static class TemplateConfigMap extends com.kwad.sdk.core.response.base.BaseModel {
        public com.kwad.sdk.core.response.model.TemplateConfig couponInfoConfig;
        public com.kwad.sdk.core.response.model.TemplateConfig couponOpenConfig;
    }
}
