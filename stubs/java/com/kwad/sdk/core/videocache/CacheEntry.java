// Stand-in for CacheEntry (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.videocache;

public class CacheEntry {
    public Object length;
    public Object mime;
    public Object url;
    public CacheEntry(String a0, long a1, String a2) {}
    public CacheEntry() {}
}
