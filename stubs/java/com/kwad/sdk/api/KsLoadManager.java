// Stand-in for KsLoadManager (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.api;

public class KsLoadManager {
    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(java.util.List ads);
    }
}
