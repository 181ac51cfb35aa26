// Stand-in for VideoCacheProvider (outside ad SDK, not available here): hands out the video cache of the given kind.
package com.kwad.sdk.core.videocache.provider;

import com.kwad.sdk.core.videocache.VideoCacheProxy;

public class VideoCacheProvider {
    public static VideoCacheProxy obtain(android.content.Context context, int type, int mode) {
        return new VideoCacheProxy(new java.io.File(context.getCacheDir(), "video_cache_" + type + "_" + mode));
    }
    public static VideoCacheProxy obtainDefault(android.content.Context context) {
        return new VideoCacheProxy(new java.io.File(context.getCacheDir(), "video_cache"));
    }
}
