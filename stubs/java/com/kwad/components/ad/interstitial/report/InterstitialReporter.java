// Stand-in for InterstitialReporter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.interstitial.report;

public class InterstitialReporter {
    private static final InterstitialReporter INSTANCE = new InterstitialReporter();
    public static com.kwad.components.ad.interstitial.report.InterstitialReporter getInstance() { return INSTANCE; }
    public void report(com.kwad.sdk.core.response.model.AdTemplate a0, long a1, long a2) {  }
    public void reportClick(com.kwad.sdk.core.response.model.AdTemplate a0, long a1, int a2) {  }
    public void reportMaterialLoadFailed(com.kwad.sdk.core.response.model.AdTemplate a0, String a1) {  }
    public void reportMaterialLoadStart(com.kwad.sdk.core.response.model.AdTemplate a0) {  }
    public void reportVisibleState(com.kwad.sdk.core.response.model.AdTemplate a0, Object a1) {  }
}
