/*
 * Relays application and activity lifecycle callbacks from the platform module interface to the
 * AnalyticsAgent singleton, one call per callback. It keeps no state of its own and fetches the
 * singleton afresh in each method, so callbacks reach the agent in the order the platform delivers
 * them.
 */
package app.analytics.agent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;

import app.sdk.core.platform.module.api.LifecycleCallbacks;

@ServiceImpl
public class ActivityLifecycleServiceImpl implements LifecycleCallbacks {

    @Override
    public void onActivityResume(Activity activity) {
        AnalyticsAgent.getInstance().activityOnResume(activity);
    }

    @Override
    public void onApplicationCreate(Application app) {
        AnalyticsAgent.getInstance().applicationOnCreate(app);
    }

    @Override
    public void onApplicationAttachBaseContext(Application app, Context context) {
        AnalyticsAgent.getInstance().applicationAttachBaseContext(app, context);
    }

    @Override
    public void initSdk() {
        // Fetches the singleton without calling anything on it, so any setup here is whatever
        // getInstance does on first use.
        AnalyticsAgent.getInstance();
    }

    @Override
    public void onActivityCreate(Activity activity) {
        AnalyticsAgent.getInstance().activityOnCreate(activity);
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        AnalyticsAgent.getInstance().activityOnDestroy(activity);
    }

    @Override
    public void onActivityPause(Activity activity) {
        AnalyticsAgent.getInstance().activityOnPause(activity);
    }

    @Override
    public void init(Context context) {
        // The context argument is not passed on, since the agent's init takes none.
        AnalyticsAgent.getInstance().init();
    }
}
