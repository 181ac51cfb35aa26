// Stand-in for RewardConfigInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.callback;

public class RewardConfigInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_VERIFIED = 1;
    public int closeTime;
    public int rewardFlag;
    public int rewardTime;
    public RewardConfigInfo(int a0) {}
    public RewardConfigInfo() {}
    public String getInfo() { return null; }
    public Object getRewardStatus() { return null; }
    public Object getType() { return null; }
    public void setRewardFlag(int flag) { rewardFlag = flag; }
}
