// Stand-in for RewardConfigHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.config;

public class RewardConfigHelper {
    public static long getCouponShowDuration() { return 0; }
}
