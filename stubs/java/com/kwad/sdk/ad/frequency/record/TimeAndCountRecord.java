// Stand-in for TimeAndCountRecord (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.ad.frequency.record;

public class TimeAndCountRecord extends com.kwad.sdk.core.response.base.BaseModel {
    public int count;
    public long lastShowTime;
}
