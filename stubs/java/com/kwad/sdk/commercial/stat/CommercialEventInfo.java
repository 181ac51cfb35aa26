// Stand-in for CommercialEventInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.stat;

public class CommercialEventInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public int eventIndex;
    public String eventName;
    public int eventTime;
    public String eventType;
    public String sceneId;
    public int status;
    public String url;
    public static Object create() { return null; }
}
