// Stand-in for CommercialInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.info;

public class CommercialInfo {
    public static Object create() { return null; }
}
