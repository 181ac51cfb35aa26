// Stand-in for l_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward;

public class l_2 {
    public static void j(com.kwad.components.ad.reward.g_2 a0) {  }
}
