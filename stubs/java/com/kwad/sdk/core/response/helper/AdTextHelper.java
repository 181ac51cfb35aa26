// Stand-in for AdTextHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.helper;

public class AdTextHelper {
    public static String getCallButtonText(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
}
