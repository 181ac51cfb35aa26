// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.monitor;

public class b {
    public static void a(Object a0, com.kwad.components.core.webview.tachikoma.TKRenderFailReason a1) {  }
}
