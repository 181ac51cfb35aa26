// Stand-in for HostProvider (outside ad SDK, not available here): the ad service's host, which the host app sets (none by default).
package com.kwad.sdk;

public class HostProvider {
    private static volatile String host;

    public static void setHost(String value) { host = value; }

    public static String getHost() { return host; }
}
