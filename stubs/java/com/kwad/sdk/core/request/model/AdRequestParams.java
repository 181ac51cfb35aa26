// Stand-in for AdRequestParams (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.request.model;

public class AdRequestParams extends com.kwad.sdk.core.response.base.BaseModel {
    public int adStyle;
    public int count;
    public long longValue;
    public int taskType;
}
