// Stand-in for AdLogHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.util;

public class AdLogHelper {
    public static void send(boolean a0, com.kwad.sdk.core.response.model.AdTemplate a1, Object a2, Object a3) {  }
}
