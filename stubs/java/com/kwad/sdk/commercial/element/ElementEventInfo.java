// Stand-in for ElementEventInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.element;

public class ElementEventInfo extends com.kwad.sdk.commercial.geo.BaseCommercialInfo {
    public static ElementEventInfo create() { return new ElementEventInfo(); }

    public ElementEventInfo setAction(String a0) { return this; }

    public ElementEventInfo setFlag(boolean a0) { return this; }
}
