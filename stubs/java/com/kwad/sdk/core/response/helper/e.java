// Stand-in for e (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.helper;

public class e {
    public static boolean L(com.kwad.sdk.core.response.model.AdTemplate a0) { return false; }
    public static com.kwad.sdk.core.response.model.AdInfo ei(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static int es(com.kwad.sdk.core.response.model.AdTemplate a0) { return 0; }
    public static boolean k(com.kwad.sdk.core.response.model.AdTemplate a0, boolean a1) { return false; }
}
