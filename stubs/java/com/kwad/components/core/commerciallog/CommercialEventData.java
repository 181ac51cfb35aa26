// Stand-in for CommercialEventData (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.commerciallog;

public class CommercialEventData extends com.kwad.sdk.core.response.base.BaseModel {
    public long duration;
    public String extra;
    public String remark;
    public long sequence;
    public long timestamp;
    public Object setEventName(String a0) { return null; }
}
