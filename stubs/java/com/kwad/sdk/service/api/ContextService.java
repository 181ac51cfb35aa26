// Stand-in for ContextService (outside ad SDK, not available here): hands out the context the host registered.
package com.kwad.sdk.service.api;

public class ContextService {
    public android.content.Context getContext() { return com.kwad.sdk.service.ServiceProvider.getContext(); }
}
