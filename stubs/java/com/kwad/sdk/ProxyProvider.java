// Stand-in for ProxyProvider (outside ad SDK, not available here): hands out the SDK's HTTP client.
package com.kwad.sdk;

public class ProxyProvider {
    public static com.kwad.sdk.export.proxy.AdHttpProxy createHttpProxy() { return new com.kwad.sdk.export.proxy.AdHttpProxy(); }
}
