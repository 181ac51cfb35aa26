// Stand-in for b (outside ad SDK, not available here): one kind of commercial log message; its fields are kept under their setters' names.
package com.kwad.sdk.commercial.material;

public class b extends com.kwad.sdk.commercial.geo.a_2 {
    public static b Df() { return new b(); }
    public b cH(String value) { put("cH", value); return this; }
    public b cI(String value) { put("cI", value); return this; }
    public b bP(com.kwad.sdk.core.response.model.AdTemplate adTemplate) { setAdTemplate(adTemplate); return this; }
}
