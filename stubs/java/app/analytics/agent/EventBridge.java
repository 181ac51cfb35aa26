// Stand-in for the key-behaviour reporting SDK (outside analytics SDK, not available here): keeps its state and logs the events it is handed.
package app.analytics.agent;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;

public class EventBridge {
    private static final EventBridge DEFAULT = new EventBridge();

    private boolean initialized;
    private int activeFlag;
    private int resumedActivities;

    public static EventBridge getDefault() {
        return DEFAULT;
    }

    public synchronized void init() {
        initialized = true;
    }

    public synchronized void configure(int activeFlag) {
        this.activeFlag = activeFlag;
    }

    public synchronized void event(String key, HashMap<String, String> params) {
        if (initialized) {
            Log.d("EventBridge", key + " " + params + " flag=" + activeFlag);
        }
    }

    public void onActivityCreated() {
    }

    public synchronized void onActivityResumed() {
        resumedActivities++;
    }

    public synchronized void onActivityPaused() {
        if (resumedActivities > 0) {
            resumedActivities--;
        }
    }

    public void onActivityDestroyed(Activity activity) {
    }
}
