// Stand-in for d_2 (outside ad SDK, not available here): business names and error codes for commercial log events.
package com.kwad.sdk.commercial;

public class d_2 {
    public static String bg(com.kwad.sdk.core.response.model.AdTemplate adTemplate) {
        return cf(adTemplate == null ? 0 : adTemplate.adStyle);
    }
    public static String cf(int adStyle) { return "adStyle_" + adStyle; }
    public static int cg(int errorCode) { return errorCode; }
}
