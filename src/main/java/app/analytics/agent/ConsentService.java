package app.analytics.agent;

import analytics.events.SdkBridge;

/** An analytics SDK adapter that AnalyticsAgent loads by the class name given in its asset config. */
public abstract class ConsentService extends SdkBridge {
}
