// Stand-in for CommercialParamHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial;

public class CommercialParamHelper {
    public static Object buildParams(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static Object fromTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
}
