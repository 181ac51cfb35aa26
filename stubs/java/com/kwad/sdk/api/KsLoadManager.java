// Stand-in for KsLoadManager (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.api;

public class KsLoadManager {
    public static class NativeAdListener {
        public void onError(boolean a0, Object a1) {  }
        public void onError(int a0, String a1) {  }
        public void onNativeAdLoad(java.util.List a0) {  }
    }
}
