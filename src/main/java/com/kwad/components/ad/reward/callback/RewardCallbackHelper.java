/*
 * Bridges reward state to the ad's reward listener: it forwards an extra-reward verification with
 * the config's type, checks by reflection whether a listener has a given public method, and builds
 * the initial status object.
 */
package com.kwad.components.ad.reward.callback;

import com.app.util.StringDecoder;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.lang.reflect.Method;

public final class RewardCallbackHelper {

    public static void notifyExtraRewardVerify(RewardConfigInfo config, KsRewardVideoAd.RewardAdInteractionListener listener) {
        if (listener != null && config != null) {
            // Any Throwable from the listener is swallowed, so a faulty callback cannot break the
            // status update that triggered it.
            try {
                listener.onExtraRewardVerify(config.getType());
            } catch (Throwable t) {
                // 忽略回调异常
            }
        }
    }

    public static boolean hasExtraRewardVerify(KsRewardVideoAd.RewardAdInteractionListener listener) {
        if (listener == null) {
            return false;
        }
        try {
            Method[] methods = listener.getClass().getMethods();
            for (Method method : methods) {
                // Returns on the first public method whose name matches, inherited ones included;
                // no match or a reflection failure gives false.
                if (StringDecoder.decodeString(new byte[]{}, 225).equals(method.getName())) {
                    return true;
                }
            }
        } catch (Throwable t) {
            // 忽略反射异常
        }

        return false;
    }

    public static RewardConfigInfo createStatus() {
        return new RewardConfigInfo(1);
    }
}
