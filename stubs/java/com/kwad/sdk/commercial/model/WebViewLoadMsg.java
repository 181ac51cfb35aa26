// Stand-in for WebViewLoadMsg (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.model;

public class WebViewLoadMsg extends com.kwad.sdk.core.response.base.BaseModel {
    public String costTime;
    public String failReason;
    public String interval;
    public int state;
    public String url;
    public Object setUrl(String a0) { return null; }
}
