// Stand-in for AdLogTarget (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.adlog.retry;

public class AdLogTarget extends com.kwad.sdk.core.response.base.BaseModel {
    public long expireSeconds;
    public boolean filterByType;
    public Object maxQueueSize;
    public Object maxRetryCount;
    public boolean retryEnabled;
}
