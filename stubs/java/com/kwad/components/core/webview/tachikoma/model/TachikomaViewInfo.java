// Stand-in for TachikomaViewInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaViewInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public int height;
}
