package app.analytics.agent;

import android.app.Application;

/** A logging plug-in that AnalyticsAgent loads by the class name given in its asset config and attaches to the app. */
public abstract class BaseLogger {
    public abstract void attach(Application application);
}
