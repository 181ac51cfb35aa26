// Stand-in for AdBid (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.adbit;

public class AdBid extends com.kwad.sdk.core.response.base.BaseModel {
    public int bidEcpm;
    public long creativeId;
    public long ecpm;
    public String materialId;
    public String winNoticeUrl;
}
