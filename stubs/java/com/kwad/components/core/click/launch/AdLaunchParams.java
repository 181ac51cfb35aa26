// Stand-in for AdLaunchParams (outside ad SDK, not available here): what an ad click launches from.
package com.kwad.components.core.click.launch;

public class AdLaunchParams {
    public static class Builder {
        final android.content.Context context;
        com.kwad.sdk.core.response.model.AdTemplate adTemplate;

        public Builder(android.content.Context context) { this.context = context; }
        public Builder setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate value) { adTemplate = value; return this; }
    }
}
