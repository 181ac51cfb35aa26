// Stand-in for RewardListenerRegistry (outside ad SDK, not available here): the host's reward listeners, by the ad's unique id.
package com.kwad.components.ad.reward.listener;

import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RewardListenerRegistry {
    private static final Map<Object, KsRewardVideoAd.RewardAdInteractionListener> LISTENERS = new ConcurrentHashMap<>();

    public static void register(Object uniqueId, KsRewardVideoAd.RewardAdInteractionListener listener) { LISTENERS.put(uniqueId, listener); }

    public static void unregister(Object uniqueId) { LISTENERS.remove(uniqueId); }

    public static KsRewardVideoAd.RewardAdInteractionListener getListener(Object uniqueId) {
        return uniqueId == null ? null : LISTENERS.get(uniqueId);
    }
}
