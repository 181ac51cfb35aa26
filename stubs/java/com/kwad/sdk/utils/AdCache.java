// Stand-in for AdCache (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class AdCache {
    public static String getCacheData() { return null; }
    public static void saveCacheData(android.content.Context a0, String a1) {  }
}
