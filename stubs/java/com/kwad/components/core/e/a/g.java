// Stand-in for g (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.e.a;

public class g {
    public g(android.content.Context a0, com.kwad.sdk.core.response.model.AdTemplate a1, Object a2) {}
    public g() {}
}
