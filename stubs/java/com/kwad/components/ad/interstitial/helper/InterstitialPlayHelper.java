// Stand-in for InterstitialPlayHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.interstitial.helper;

public class InterstitialPlayHelper {
    public static int getPlayDuration(com.kwad.sdk.core.response.model.AdInfo a0) { return 0; }
}
