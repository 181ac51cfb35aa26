// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.j;

public class b {
    public static void a(com.kwad.sdk.core.response.model.AdTemplate a0, String a1, String a2, com.kwad.sdk.core.adlog.c.b a3, Object a4) {  }
}
