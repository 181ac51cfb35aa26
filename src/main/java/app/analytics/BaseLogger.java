package app.analytics;

import app.assetconfig.KeyValueStore;
import app.assetconfig.LogUtils;

import java.util.HashMap;
import java.util.Map;

/** The event SDK's logger: logs each reported event once started, and adds up the time spent on pages. */
public class BaseLogger {

    private static final String KEY_SPENT = "analytics_time_spent";

    /** The error event's parameter names are given in no file (hidden names read as ""). */
    private static final String HIDDEN_PARAM = "";

    private static BaseLogger instance;

    public static synchronized BaseLogger getInstance() {
        if (instance == null) {
            instance = new BaseLogger();
        }
        return instance;
    }

    private boolean started = false;
    private long spentMillis = 0;

    public void start() {
        spentMillis = KeyValueStore.getLong3(KEY_SPENT, 0);
        started = true;
    }

    public void logEvent(String name, Map<String, Object> params) {
        if (started) {
            LogUtils.log(name, String.valueOf(params));
        }
    }

    /** The params of an error (or level) event. */
    public HashMap<String, Object> buildPayload(int id, String name, String message) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(HIDDEN_PARAM, id);
        params.put(HIDDEN_PARAM, name);
        params.put(HIDDEN_PARAM, message);
        return params;
    }

    public synchronized void recordSpent(int millis) {
        spentMillis += millis;
        KeyValueStore.putLong3(KEY_SPENT, spentMillis);
    }

    public synchronized long getSpent() {
        return spentMillis;
    }
}
