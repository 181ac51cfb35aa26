// Stand-in for TachikomaInfo3 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaInfo3 extends com.kwad.sdk.core.response.base.BaseModel {
    public String message;
    public int status;
    public int type;
}
