// Stand-in for RewardMonitor (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.monitor;

public class RewardMonitor {
    public static void reportTkRenderFail(Object a0, com.kwad.components.core.webview.tachikoma.TKRenderFailReason a1) {  }
    public static void reportTkRenderFail(com.kwad.sdk.core.response.model.AdTemplate a0, com.kwad.components.core.webview.tachikoma.TKRenderFailReason a1) {  }
    public static void reportVideoError(Object a0, com.kwad.sdk.core.response.model.AdTemplate a1) {  }
}
