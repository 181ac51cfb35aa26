// Stand-in for BaseProxyService (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.api.proxy;

public class BaseProxyService {
}
