// Stand-in for CacheLimit (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.videocache.limit;

public class CacheLimit {
    public boolean isWithinLimit(long a0) { return false; }
}
