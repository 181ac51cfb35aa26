// Stand-in for JavaBackTraceElement (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.crash.message;

public class JavaBackTraceElement extends com.kwad.sdk.core.response.base.BaseModel {
    public String mDeclaringClass;
    public boolean mIsCausedBy;
    public boolean mIsNative;
    public boolean mIsTitle;
}
