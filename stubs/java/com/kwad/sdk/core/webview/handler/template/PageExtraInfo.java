// Stand-in for PageExtraInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.webview.handler.template;

public class PageExtraInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public int height;
    public int width;
    public double x;
    public double y;
}
