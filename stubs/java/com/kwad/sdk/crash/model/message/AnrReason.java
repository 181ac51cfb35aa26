// Stand-in for AnrReason (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.crash.model.message;

public class AnrReason extends com.kwad.sdk.core.response.base.BaseModel {
    public String mLongMsg;
    public String mShortMsg;
    public String mTag;
}
