// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.b;

public class a_2 {
    public static long L(com.kwad.sdk.core.response.model.AdInfo a0) { return 0; }
    public static boolean aF(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public static long ad(com.kwad.sdk.core.response.model.AdInfo a0) { return 0; }
    public static long ag(com.kwad.sdk.core.response.model.AdInfo a0) { return 0; }
    public static boolean ak(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public static boolean bJ(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public static boolean bU(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public static boolean bV(com.kwad.sdk.core.response.model.AdInfo a0) { return false; }
    public static String cU(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public static String cX(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
}
