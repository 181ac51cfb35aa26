// Stand-in for CommercialEventBuilder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial;

public class CommercialEventBuilder {
    public static Object builder() { return null; }
    public static Object create() { return null; }
}
