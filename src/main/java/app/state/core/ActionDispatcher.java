package app.state.core;

import java.util.Map;

/** The common base of an ad network's sub-agents (init, banner, message, reward, splash, interstitial). */
public abstract class ActionDispatcher {

    /** The load of the ad with the given report data timed out. */
    public abstract void timeout(Map<String, String> payload);
}
