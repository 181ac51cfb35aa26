// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.helper;

public class a_2 {
    public static com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.MaterialFeature N(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public static String aS(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public static String bg(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public static String cV(com.kwad.sdk.core.response.model.AdInfo a0) { return null; }
    public static long cn(com.kwad.sdk.core.response.model.AdInfo a0) { return 0; }
}
