// Stand-in for b (outside ad SDK, not available here): one kind of commercial log message; its fields are kept under their setters' names.
package com.kwad.sdk.commercial.template;

public class b extends com.kwad.sdk.commercial.geo.a_2 {
    public static b Dh() { return new b(); }
    public b co(int value) { put("co", value); return this; }
    public b cL(String value) { put("cL", value); return this; }
}
