// Stand-in for AdLogTarget (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog.retry;

public class AdLogTarget extends com.kwad.sdk.core.adlog.session.AdLogTarget {
    public long expireSeconds;
    public boolean filterByType;
    public int maxQueueSize;
    public int maxRetryCount;
    public boolean retryEnabled;
}
