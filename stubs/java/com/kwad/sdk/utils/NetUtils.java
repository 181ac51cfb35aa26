// Stand-in for NetUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class NetUtils {
    public static boolean isHttpUrl(String a0) { return false; }
    public static boolean isWifiConnected(android.content.Context a0) { return false; }
}
