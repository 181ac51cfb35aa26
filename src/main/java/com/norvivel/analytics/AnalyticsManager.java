package com.norvivel.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

/** Start-up and event parameters shared by the Umeng adapters. */
public final class AnalyticsManager {
    private static volatile boolean initialized;

    private AnalyticsManager() {
    }

    /** Starts the Umeng SDK once (after its pre-init in the adapter's applicationOnCreate). */
    public static synchronized void init(Context context) {
        if (!initialized) {
            initialized = true;
            UMConfigure.init(context.getApplicationContext());
        }
    }

    /** The event's attributes without the empty ones, which the SDK refuses. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static HashMap withCommonParams(HashMap attributes) {
        HashMap result = new HashMap();
        if (attributes != null) {
            for (Object o : attributes.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (entry.getKey() != null && entry.getValue() != null) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return result;
    }

    /** The string parameters of an event as the object map that the SDK takes. */
    public static HashMap<String, Object> buildBaseParams(HashMap<String, String> params) {
        HashMap<String, Object> result = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    result.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return result;
    }

    /** An event id keeps only letters, digits, '_' and '-'. */
    public static String keepAllowedChars(String eventId) {
        if (eventId == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(eventId.length());
        for (int i = 0; i < eventId.length(); i++) {
            char c = eventId.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '-') {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
