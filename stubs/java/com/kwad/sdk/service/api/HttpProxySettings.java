// Stand-in for HttpProxySettings (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.service.api;

public class HttpProxySettings {
    public boolean isEnabled() { return false; }
}
