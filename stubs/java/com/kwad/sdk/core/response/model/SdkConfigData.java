// Stand-in for SdkConfigData (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.model;

public class SdkConfigData {
    /** The config's key for the threshold is given in no file (hidden names read as ""). */
    static final String THRESHOLD_KEY = "";
    public int goodIdcThresholdMs;
    public java.util.List<com.kwad.sdk.apk.AdSceneInfo> h5PreloadConfigs;
    private org.json.JSONObject appConfig;

    /** Hands the app part of the config to the mapper; the default when there is none or the mapper finds nothing. */
    public org.json.JSONObject getAppConfigData(org.json.JSONObject defaultValue, com.kwad.sdk.function.ResultMapper mapper) {
        if (appConfig == null) {
            return defaultValue;
        }
        Object value = mapper.apply(appConfig);
        return value instanceof org.json.JSONObject ? (org.json.JSONObject) value : defaultValue;
    }

    public void parseJson(org.json.JSONObject json) {
        if (json != null) {
            appConfig = json;
            goodIdcThresholdMs = json.optInt(THRESHOLD_KEY, goodIdcThresholdMs);
        }
    }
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
