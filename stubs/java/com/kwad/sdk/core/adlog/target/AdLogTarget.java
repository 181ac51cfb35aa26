// Stand-in for AdLogTarget (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog.target;

public class AdLogTarget {
    public int batchSize;
    public boolean enabled;
    public long intervalMillis;
    public int maxCacheCount;
    public boolean realTimeUpload;
}
