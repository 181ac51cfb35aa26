// Stand-in for CommercialEvent (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.commerciallog;

public class CommercialEvent extends com.kwad.sdk.core.response.base.BaseModel {
    public String eventName;
    public long eventTime;
    public String payload;
    public long priority;
    public long sessionId;
    public Object setEventName(String a0) { return null; }
}
