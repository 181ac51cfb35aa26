// Stand-in for AdInfoHelper2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.helper;

public class AdInfoHelper2 {
    public static String getCardTemplateId(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static String getEndCardTemplateId(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static String getLiveInfo(com.kwad.sdk.core.response.model.AdInfo info) { return info.adBaseInfo == null ? null : info.adBaseInfo.liveStreamId; }
    public static com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo getMerchantLiveReservationInfo(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static long getMiddleEndCardExpandDelay(com.kwad.sdk.core.response.model.AdTemplate a0) { return 0; }
    public static Object getMiddleEndCardShowTime(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static String getRewardTemplateId(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static String getTemplateId(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static boolean isPlayable(com.kwad.sdk.core.response.model.AdInfo info) { return AdInfoHelper.isPlayableAvailable(info); }
    public static Object shouldShowLandingPage(Object a0) { return null; }
}
