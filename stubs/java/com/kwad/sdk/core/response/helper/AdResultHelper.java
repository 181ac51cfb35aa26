// Stand-in for AdResultHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.helper;

public class AdResultHelper {
    public static Object getAdTemplate(com.kwad.sdk.core.response.model.AdResultData a0) { return null; }
}
