// Stand-in for ProxyProvider (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk;

public class ProxyProvider {
    public static Object createHttpProxy() { return null; }
}
