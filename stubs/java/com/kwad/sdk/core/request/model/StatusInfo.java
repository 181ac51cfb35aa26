// Stand-in for StatusInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.request.model;

public class StatusInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public com.kwad.sdk.core.request.model.StatusInfo.NativeAdRequestInfo nativeAdRequestInfo;
    public int primaryStatus;
    public java.util.List<com.kwad.sdk.core.request.model.RequestStatusItem> requestStatusItems;
    public int secondaryStatus;
    public com.kwad.sdk.core.request.model.StatusInfo.SplashAdInfo splashAdInfo;
    public static class NativeAdRequestInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public com.kwad.sdk.core.request.model.StatusInfo.NativeAdStyleControl nativeAdStyleControl;
    }
    public static class NativeAdStyleControl extends com.kwad.sdk.core.response.base.BaseModel {
        public boolean enableShake;
    }
    public static class SplashAdInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public int dailyShowCount;
        public com.kwad.sdk.core.request.model.StatusInfo.SplashStyleControl splashStyleControl;
    }
    public static class SplashStyleControl extends com.kwad.sdk.core.response.base.BaseModel {
        public boolean disableRotate;
        public boolean disableShake;
        public boolean disableSlide;
    }
}
