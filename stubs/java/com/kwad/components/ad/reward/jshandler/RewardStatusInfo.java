// Stand-in for RewardStatusInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.jshandler;

public class RewardStatusInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public int status;
}
