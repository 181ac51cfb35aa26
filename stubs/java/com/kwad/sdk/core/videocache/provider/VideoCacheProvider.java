// Stand-in for VideoCacheProvider (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.videocache.provider;

public class VideoCacheProvider {
    public static Object obtain(android.content.Context a0, int a1, int a2) { return null; }
    public static Object obtainDefault(android.content.Context a0) { return null; }
}
