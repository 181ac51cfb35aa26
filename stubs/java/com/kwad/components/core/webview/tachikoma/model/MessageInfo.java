// Stand-in for MessageInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.model;

public class MessageInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public boolean enabled;
    public Object muted;
}
