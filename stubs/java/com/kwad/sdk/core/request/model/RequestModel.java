// Stand-in for RequestModel (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.request.model;

public class RequestModel extends com.kwad.sdk.core.response.base.BaseModel {
    public String pageId;
    public int pageType;
    public String requestId;
    public int sceneType;
}
