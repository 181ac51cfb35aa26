// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network.idc;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    public static a_2 GA() { return INSTANCE; }
    /** Host switching of the ad service is outside; the url stays as given. */
    public String ef(String url) { return url; }
}
