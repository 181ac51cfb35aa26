// Stand-in for RequestInfo (outside ad SDK, not available here): the headers the SDK's requests carry, from the platform.
package com.kwad.sdk.core.network;

public class RequestInfo {
    public static void apply(java.net.HttpURLConnection connection) {
        connection.setRequestProperty("User-Agent", getUserAgent());
    }

    public static String getClientHeader() { return "android " + android.os.Build.VERSION.SDK_INT; }

    public static String getDefaultUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    public static String getRequestHeader() { return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL; }

    public static String getUserAgent() { return getDefaultUserAgent(); }
}
