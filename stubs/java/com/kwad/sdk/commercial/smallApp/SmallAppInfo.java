// Stand-in for SmallAppInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.smallApp;

public class SmallAppInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public String appId;
    public String extraData;
    public String path;
    public String scene;
    public String sourceId;
    public int status;
    public String url;
}
