// Stand-in for BlockErrorInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.crash.online.monitor.block;

public class BlockErrorInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public String errorMsg;
    public String errorType;
    public boolean handled;
    public boolean reported;
}
