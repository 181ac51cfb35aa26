// Stand-in for LiveEndPageData (outside ad SDK, not available here): what the live-end page shows, for one ad.
package com.kwad.components.ad.reward.liveend;

public class LiveEndPageData {
    private final com.kwad.sdk.core.response.model.AdTemplate adTemplate;

    private LiveEndPageData(com.kwad.sdk.core.response.model.AdTemplate adTemplate) { this.adTemplate = adTemplate; }

    public static LiveEndPageData create(com.kwad.sdk.core.response.model.AdTemplate adTemplate) { return new LiveEndPageData(adTemplate); }

    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() { return adTemplate; }
}
