// Stand-in for WebViewLoadMsg (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.model;

public class WebViewLoadMsg extends com.kwad.sdk.core.response.base.BaseModel {
    public String costTime;
    public String failReason;
    public String interval;
    public int state;
    public String url;
    public WebViewLoadMsg setUrl(String a0) { return this; }

    public WebViewLoadMsg setState(int a0) { this.state = a0; return this; }

    public WebViewLoadMsg setCostTime(String a0) { this.costTime = a0; return this; }

    public WebViewLoadMsg setInterval(String a0) { this.interval = a0; return this; }

    public WebViewLoadMsg setFailReason(String a0) { this.failReason = a0; return this; }
}
