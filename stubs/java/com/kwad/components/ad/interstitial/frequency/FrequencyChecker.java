// Stand-in for FrequencyChecker (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.interstitial.frequency;

public class FrequencyChecker {
    public static boolean shouldDismissAfterClick(com.kwad.sdk.core.response.model.AdTemplate a0) { return false; }
}
