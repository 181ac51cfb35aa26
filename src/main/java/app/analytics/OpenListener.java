/*
 * Counts started activities to tell when the app comes to the front, and at that point flushes the
 * cached events through CacheManager. register does nothing until AppBootstrap holds a context, so
 * it can safely be called again later.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.sdk.core.internal.db.CacheManager;

/** The event SDK's page listener: uploads the cached events each time the app comes to the front. */
public class OpenListener implements Application.ActivityLifecycleCallbacks {

    private static OpenListener instance;

    public static synchronized OpenListener getInstance() {
        if (instance == null) {
            instance = new OpenListener();
        }
        return instance;
    }

    /**
     * Guards against registering twice, which would count every activity start double.
     */
    private boolean registered = false;
    private int started = 0;

    public synchronized void register() {
        Context context = AppBootstrap.getInstance().appContext;
        Context app = context == null ? null : context.getApplicationContext();
        if (!registered && app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    public void onForeground() {
        CacheManager.getInstance().flushEvents();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment means only the start that takes the count from 0 to 1 flushes. For
        // example, opening B from A starts B before A stops, so the count goes 1 to 2 and nothing
        // is flushed.
        if (started++ == 0) {
            onForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at 0, so a stop for an activity started before registration cannot push the
        // count negative and swallow the next foreground flush.
        started = Math.max(0, started - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
