// Stand-in for WebViewStateInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.state;

public class WebViewStateInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public int state;
}
