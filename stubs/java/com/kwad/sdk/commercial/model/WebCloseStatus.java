// Stand-in for WebCloseStatus (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.model;

public class WebCloseStatus extends com.kwad.sdk.core.response.base.BaseModel {
    public int closeType;
    public boolean interactSuccess;
}
