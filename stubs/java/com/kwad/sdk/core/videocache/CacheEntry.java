// Stand-in for CacheEntry (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.videocache;

public class CacheEntry {
    public long length;
    public String mime;
    public String url;
    public CacheEntry(String url, long length, String mime) {
        this.url = url;
        this.length = length;
        this.mime = mime;
    }
    public CacheEntry() {}
}
