// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.geo;

public class a_2 {
    public void setAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {  }
}
