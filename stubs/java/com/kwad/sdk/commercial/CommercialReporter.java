// Stand-in for CommercialReporter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial;

public class CommercialReporter {
    public static void report(com.kwad.sdk.commercial.CommercialEventBuilder a0) {  }
}
