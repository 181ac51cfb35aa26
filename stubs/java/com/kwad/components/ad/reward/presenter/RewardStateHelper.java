// Stand-in for RewardStateHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.presenter;

public class RewardStateHelper {
    public static boolean isRewardReady(Object a0) { return false; }
}
