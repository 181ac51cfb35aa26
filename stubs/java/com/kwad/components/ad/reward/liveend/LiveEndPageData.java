// Stand-in for LiveEndPageData (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.liveend;

public class LiveEndPageData {
    public static Object create(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() { return null; }
}
