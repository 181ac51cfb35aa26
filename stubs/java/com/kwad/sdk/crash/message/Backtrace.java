// Stand-in for Backtrace (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.crash.message;

public class Backtrace extends com.kwad.sdk.core.response.base.BaseModel {
    public java.util.List<com.kwad.sdk.crash.message.BackTraceElement> mBacktraces;
    public int mFrame;
}
