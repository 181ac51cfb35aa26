// Stand-in for a_2 (outside ad SDK, not available here): an ad request to the service, built from the SDK's request model.
package com.kwad.components.core.request;

public abstract class a_2 extends com.kwad.sdk.core.network.b_2 {
    protected final com.kwad.components.core.request.model.a_2 adRequest;

    public a_2(com.kwad.components.core.request.model.a_2 adRequest) { this.adRequest = adRequest; }
    public a_2() { this(null); }
    public void putBody(String key, long value) { putBody(key, (Object) value); }
}
