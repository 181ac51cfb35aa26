// Stand-in for HostProvider (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk;

public class HostProvider {
    public static String getHost() { return null; }
}
