// Stand-in for TkParams (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.model;

public class TkParams extends com.kwad.sdk.core.response.base.BaseModel {
    public boolean enabled;
    public int mode;
    public boolean visible;
}
