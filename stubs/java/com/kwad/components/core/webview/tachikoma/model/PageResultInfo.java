// Stand-in for PageResultInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.model;

public class PageResultInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public boolean pageFlag;
    public long playedSeconds;
    public boolean resultFlag;
    public int showTime;
    public long timestamp;
}
