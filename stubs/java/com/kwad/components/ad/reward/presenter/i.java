// Stand-in for i (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.presenter;

public class i {
    public static boolean z(com.kwad.components.ad.reward.g_2 a0) { return false; }
}
