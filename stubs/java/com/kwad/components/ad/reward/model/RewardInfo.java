// Stand-in for RewardInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.model;

public class RewardInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public int rewardCount;
    public long rewardDuration;
}
