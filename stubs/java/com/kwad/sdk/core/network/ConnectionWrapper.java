// Stand-in for ConnectionWrapper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network;

public class ConnectionWrapper {
    public static void wrapHttpURLConnection(java.net.HttpURLConnection a0) {  }
}
