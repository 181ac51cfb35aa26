// Stand-in for ContextService (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.service.api;

public class ContextService {
    public Object getContext() { return null; }
}
