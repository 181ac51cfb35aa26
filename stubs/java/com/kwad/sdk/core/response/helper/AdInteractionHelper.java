// Stand-in for AdInteractionHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.helper;

public class AdInteractionHelper {
    public static float getShakeThreshold(com.kwad.sdk.core.response.model.AdTemplate a0) { return 0; }
    public static String getSlideSubTitle(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public static boolean isShakeClickEnabled(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
}
