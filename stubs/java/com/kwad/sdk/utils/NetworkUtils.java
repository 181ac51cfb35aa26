// Stand-in for NetworkUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class NetworkUtils {
    public static Object getNetworkType(android.content.Context a0) { return null; }
    public static boolean isWifi() { return false; }
    public static boolean isWifiConnected(android.content.Context a0) { return false; }
}
