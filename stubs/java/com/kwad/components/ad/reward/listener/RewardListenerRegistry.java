// Stand-in for RewardListenerRegistry (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.listener;

public class RewardListenerRegistry {
    public static Object getListener(Object a0) { return null; }
}
