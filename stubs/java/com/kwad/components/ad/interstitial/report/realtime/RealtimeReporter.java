// Stand-in for RealtimeReporter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.interstitial.report.realtime;

public class RealtimeReporter {
    public static void getInstance() {  }
    public static void reportMaterialLoadFailed(String a0, com.kwad.sdk.core.response.model.AdTemplate a1) {  }
}
