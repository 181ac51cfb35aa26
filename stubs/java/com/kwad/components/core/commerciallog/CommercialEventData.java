// Stand-in for CommercialEventData (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.commerciallog;

/**
 * Only setDuration stores its argument; every other setter returns this unchanged.
 */
public class CommercialEventData extends com.kwad.sdk.core.response.base.BaseModel {
    public long duration;
    public String extra;
    public String remark;
    public long sequence;
    public long timestamp;
    public CommercialEventData setEventName(String a0) { return this; }

    public CommercialEventData setMessage(String a0) { return this; }

    public CommercialEventData setOccurrenceTime(long a0) { return this; }

    public CommercialEventData setDuration(long a0) { this.duration = a0; return this; }

    public CommercialEventData setIndex(int a0) { return this; }

    public CommercialEventData setStatus(long a0) { return this; }

    public CommercialEventData setTag(String a0) { return this; }
}
