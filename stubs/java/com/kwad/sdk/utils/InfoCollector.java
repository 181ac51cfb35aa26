// Stand-in for InfoCollector (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class InfoCollector {
    public static com.kwad.sdk.response.model.ConfigInfo getConfigInfo() { return null; }
    public static com.kwad.sdk.response.model.NetworkInfo2 getNetworkInfo() { return null; }
}
