// Stand-in for RequestInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network;

public class RequestInfo {
    public static void apply(java.net.HttpURLConnection a0) {  }
    public static Object getClientHeader() { return null; }
    public static Object getDefaultUserAgent() { return null; }
    public static Object getRequestHeader() { return null; }
    public static Object getUserAgent() { return null; }
}
