// Stand-in for MessageInfo2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.model;

public class MessageInfo2 extends com.kwad.sdk.core.response.base.BaseModel {
    public String message;
}
