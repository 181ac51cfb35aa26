package app.sdk.analytics;

/** The analytics plug-in type under the name the event SDK's adapter uses; AnalyticsAgent loads such plug-ins. */
public abstract class OpenListener extends app.analytics.agent.ConsentService {
}
