// Stand-in for CommercialEvent (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.commerciallog;

public class CommercialEvent extends com.kwad.sdk.core.response.base.BaseModel {
    public String eventName;
    public long eventTime;
    public String payload;
    public long priority;
    public long sessionId;
    public CommercialEvent setEventName(String a0) { return this; }

    public CommercialEvent setMessage(String a0) { return this; }

    public CommercialEvent setOccurrenceTime(long a0) { return this; }

    public CommercialEvent setStatus(long a0) { return this; }

    public CommercialEvent setLevel(int a0) { return this; }

    public CommercialEvent setValue(int a0) { return this; }

    public CommercialEvent setTag(String a0) { return this; }
}
