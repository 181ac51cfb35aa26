// Stand-in for PageLoadInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.model;

public class PageLoadInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public String templateId;
}
