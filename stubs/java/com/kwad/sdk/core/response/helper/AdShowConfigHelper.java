// Stand-in for AdShowConfigHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.helper;

public class AdShowConfigHelper {
    public static Object getShowDelay(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static boolean isShowEnabled(com.kwad.sdk.core.response.model.AdTemplate a0) { return false; }
}
