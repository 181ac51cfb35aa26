// Stand-in for NativeBackTraceElement (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.crash.message;

public class NativeBackTraceElement extends com.kwad.sdk.core.response.base.BaseModel {
    public String mBuildId;
    public String mPc;
}
