// Stand-in for RewardConfigInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.callback;

public class RewardConfigInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public static Object STATUS_NONE;
    public static boolean STATUS_VERIFIED;
    public int closeTime;
    public int rewardFlag;
    public int rewardTime;
    public RewardConfigInfo(int a0) {}
    public RewardConfigInfo() {}
    public String getInfo() { return null; }
    public Object getRewardStatus() { return null; }
    public Object getType() { return null; }
    public void setRewardFlag(int a0) {  }
}
