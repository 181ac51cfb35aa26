// Stand-in for ThreadPolicy (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.threads;

public class ThreadPolicy extends com.kwad.sdk.core.response.base.BaseModel {
    public long interval;
    public int sampleRate;
    public int threshold;
}
