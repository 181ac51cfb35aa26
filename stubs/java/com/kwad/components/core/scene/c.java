// Stand-in for c (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.scene;

public class c {
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate() { return null; }
}
