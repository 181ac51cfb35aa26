// Stand-in for VideoCacheProxy (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.videocache;

public class VideoCacheProxy {
    public boolean isCached(String a0) { return false; }
    public boolean preload(String a0, int a1, Object a2, Object a3) { return false; }
}
