// Stand-in for d (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.visibility;

public class d {
    public d(com.kwad.sdk.core.response.model.AdTemplate a0) {}
    public d() {}
}
