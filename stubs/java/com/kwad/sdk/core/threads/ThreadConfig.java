// Stand-in for ThreadConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.threads;

public class ThreadConfig extends com.kwad.sdk.core.response.base.BaseModel {
    public int corePoolSize;
    public long delay;
    public long interval;
    public long keepAliveTime;
    public int maxCount;
    public int maxPoolSize;
    public int mode;
    public int priority;
    public int queueSize;
    public String threadName;
    public long timeout;
}
