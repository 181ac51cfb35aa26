// Stand-in for AdStatusInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.model;

public class AdStatusInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public long downloadFinishTime;
    public long downloadSize;
    public int downloadStatus;
    public int downloadType;
    public long loadDataTime;
    public boolean loadFromCache;
}
