// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.config;

public class b {
    public static int hl() { return 0; }
    public static boolean hm() { return false; }
    public static boolean k(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
}
