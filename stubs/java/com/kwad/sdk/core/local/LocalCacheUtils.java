// Stand-in for LocalCacheUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.local;

public class LocalCacheUtils {
    public static void init() {  }
    public static boolean isLocalEnabled() { return false; }
    public static void markShown(com.kwad.sdk.core.response.model.AdTemplate a0) {  }
}
