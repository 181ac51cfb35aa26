// Stand-in for AdLoadCallback (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.request;

public class AdLoadCallback {
    public void onError(int a0, String a1) {  }
    public void onResult(com.kwad.sdk.core.response.model.AdResultData a0) {  }
}
