// Stand-in for AdTemplateHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.helper;

public class AdTemplateHelper {
    public static String getAdId(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static com.kwad.sdk.core.response.model.AdInfo getAdInfo(Object a0) { return null; }
    public static com.kwad.sdk.core.response.model.AdInfo getAdInfo(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static Object getCardInfo(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static Object getDialogTemplateId(Object a0) { return null; }
    public static int getEcpm(com.kwad.sdk.core.response.model.AdTemplate a0) { return 0; }
    public static long getPosId(com.kwad.sdk.core.response.model.AdTemplate a0) { return 0; }
    public static Object getResourceUrl(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static Object hasAdInfo(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static boolean isGestureClickEnabled(boolean a0) { return false; }
    public static boolean isSameAd(Object a0, long a1, int a2) { return false; }
}
