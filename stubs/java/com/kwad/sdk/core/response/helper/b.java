// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.helper;

public class b {
    public static boolean cJ(com.kwad.sdk.core.response.model.AdTemplate a0) { return false; }
    public static Object cG(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static Object cH(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
}
