// Stand-in for f (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.service.a;

public class f {
    public Object getApiVersion() { return null; }
    public Object getApiVersionCode() { return null; }
}
