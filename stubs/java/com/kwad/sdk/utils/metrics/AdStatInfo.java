// Stand-in for AdStatInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils.metrics;

public class AdStatInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public int pageCount;
    public int pageIndex;
    public int totalItems;
}
