// Stand-in for c (outside ad SDK, not available here): one kind of commercial log message; its fields are kept under their setters' names.
package com.kwad.sdk.commercial.material;

public class c extends com.kwad.sdk.commercial.geo.a_2 {
    public static c Dg() { return new c(); }
    public c cJ(String value) { put("cJ", value); return this; }
    public c cK(String value) { put("cK", value); return this; }
}
