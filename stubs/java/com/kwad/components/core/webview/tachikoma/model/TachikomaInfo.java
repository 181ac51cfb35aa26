// Stand-in for TachikomaInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public Object playableShowing;
    public int type;
}
