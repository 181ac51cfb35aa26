// Stand-in for BackTraceElement (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.crash.message;

public class BackTraceElement extends com.kwad.sdk.core.response.base.BaseModel {
    public String mFileName;
    public int mIndex;
    public String mLine;
    public long mLineNumber;
    public String mMethodName;
    public boolean mNeedClustering;
}
