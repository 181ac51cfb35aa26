// Stand-in for AdPosInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.model;

public class AdPosInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public boolean enabled;
    public long expireTime;
    public int extraFlag;
    public long posId;
    public int posType;
    public int sortWeight;
}
