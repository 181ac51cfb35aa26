// Stand-in for TachikomaPageInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaPageInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public String title;
    public String url;
    public boolean visible;
}
