package analytics.events;

import app.analytics.events.OpenListener;

/** An analytics SDK adapter that AnalyticsManager loads by the class name given in the asset config. */
public abstract class SdkBridge extends OpenListener {
}
