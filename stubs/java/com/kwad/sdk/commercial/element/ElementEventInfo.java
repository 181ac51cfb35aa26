// Stand-in for ElementEventInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.element;

public class ElementEventInfo {
    public static Object create() { return null; }
}
