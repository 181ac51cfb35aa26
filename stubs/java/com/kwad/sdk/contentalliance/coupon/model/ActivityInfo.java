// Stand-in for ActivityInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.contentalliance.coupon.model;

public class ActivityInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public int actTypeId;
    public int sceneTypeId;
}
