// Stand-in for CommercialEventInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.stat;

public class CommercialEventInfo extends com.kwad.sdk.commercial.geo.BaseCommercialInfo {
    public int eventIndex;
    public String eventName;
    public int eventTime;
    public String eventType;
    public String sceneId;
    public int status;
    public String url;
    public static CommercialEventInfo create() { return new CommercialEventInfo(); }

    public CommercialEventInfo setStatus(int a0) { this.status = a0; return this; }

    /**
     * Here setPage, setElement, setType and setTypeValue store nothing and just return this.
     */
    public CommercialEventInfo setPage(String a0) { return this; }

    public CommercialEventInfo setElement(String a0) { return this; }

    public CommercialEventInfo setType(int a0) { return this; }

    public CommercialEventInfo setTypeValue(int a0) { return this; }
}
