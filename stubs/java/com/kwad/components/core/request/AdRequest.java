// Stand-in for AdRequest (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.request;

public class AdRequest extends com.kwad.sdk.core.network.NetRequest {
    public AdRequest(com.kwad.components.core.request.model.ImpInfo a0, java.util.List a1, boolean a2, Object a3) {}
    public AdRequest() {}
    public void setRequestType(int a0) {  }
}
