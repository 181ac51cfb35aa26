// Stand-in for RequestHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.request;

public class RequestHelper {
    public static Object addCallback(com.kwad.components.core.request.RequestHelper.Callback a0) { return null; }
    public static class Callback {
        public void onError(int a0) {  }
        public void onConfigReceived(com.kwad.sdk.core.response.model.SdkConfigData a0) {  }
        public void onConfigReady() {  }
    }
}
