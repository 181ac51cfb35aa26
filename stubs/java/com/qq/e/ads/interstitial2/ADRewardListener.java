// Stand-in for the Tencent GDT ad SDK (outside SDK, not available here): the members the ad loaders call.
package com.qq.e.ads.interstitial2;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
