// Stand-in for DiskCacheHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.diskcache.helper;

public class DiskCacheHelper {
    public boolean downloadToCache(String a0, Object a1) { return false; }
    public java.io.File getCachedFile(String a0) { return null; }
    public static com.kwad.sdk.core.diskcache.helper.DiskCacheHelper getInstance() { return null; }
}
