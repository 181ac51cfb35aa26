// Stand-in for b (outside ad SDK, not available here): one kind of commercial log message; its fields are kept under their setters' names.
package com.kwad.sdk.commercial.element;

public class b extends com.kwad.sdk.commercial.geo.a_2 {
    public static b De() { return new b(); }
    public b cE(String value) { put("cE", value); return this; }
    public b cF(String value) { put("cF", value); return this; }
    public b cG(String value) { put("cG", value); return this; }
    public b cn(int value) { put("cn", value); return this; }
}
