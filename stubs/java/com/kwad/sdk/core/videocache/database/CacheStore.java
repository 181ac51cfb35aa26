// Stand-in for CacheStore (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.videocache.database;

public interface CacheStore {
    com.kwad.sdk.core.videocache.CacheEntry getEntry(String a0);
    void saveEntry(String a0, com.kwad.sdk.core.videocache.CacheEntry a1);
}
