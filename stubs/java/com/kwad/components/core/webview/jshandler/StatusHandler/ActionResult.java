// Stand-in for ActionResult (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.StatusHandler;

public class ActionResult extends com.kwad.sdk.core.response.base.BaseModel {
    public int id;
    public int status;
}
