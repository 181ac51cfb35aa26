// Stand-in for AdHttpBodyBuilder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.export.proxy;

public class AdHttpBodyBuilder {
    public Object buildFormData(com.kwad.sdk.export.proxy.AdHttpFormDataBuilder a0) { return null; }
}
