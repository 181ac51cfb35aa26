// Stand-in for PageInfo2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.webview.cache.model;

public class PageInfo2 extends com.kwad.sdk.core.response.base.BaseModel {
    public String desc;
    public String icon;
    public String title;
    public String url;
}
