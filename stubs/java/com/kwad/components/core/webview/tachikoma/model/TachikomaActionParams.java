// Stand-in for TachikomaActionParams (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaActionParams extends com.kwad.sdk.core.response.base.BaseModel {
    public String actionName;
    public int actionSource;
    public int actionType;
    public String payload;
}
