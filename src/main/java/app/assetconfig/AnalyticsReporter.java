package app.assetconfig;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/** Sends an analytics event with its properties to the analytics SDK. */
public final class AnalyticsReporter {

    private AnalyticsReporter() {
    }

    /** An event the caller names only by its properties: it goes out without a name. */
    public static void sendEvent(Context context, Map<String, String> params) {
        sendEvent(context, null, params);
    }

    public static void sendEvent(Context context, String eventName, Map<String, String> params) {
        HashMap<String, Object> properties = new HashMap<>();
        if (params != null) {
            properties.putAll(params);
        }
        MobclickAgent.onEventObject(context, eventName, properties);
    }
}
