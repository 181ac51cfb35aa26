// Stand-in for the ad SDK's preference helpers (outside ad SDK, not available here): keeps the interstitial show records in SharedPreferences.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwad.sdk.service.ServiceProvider;

public class PreferenceUtils {
    private static final String FILE = "ksadsdk_show_records";
    private static volatile Context lastContext;

    private static SharedPreferences prefs(Context context) {
        if (context != null) lastContext = context.getApplicationContext();
        Context c = lastContext != null ? lastContext : ServiceProvider.getContext();
        return c == null ? null : c.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        SharedPreferences p = prefs(null);
        return p == null ? null : p.getString(key, null);
    }

    private static void save(Context context, String key, String value) {
        SharedPreferences p = prefs(context);
        if (p != null) p.edit().putString(key, value).apply();
    }

    public static String getShowCounter() { return get("show_counter"); }

    public static void saveShowCounter(Context context, String json) { save(context, "show_counter", json); }

    public static String getDailyShowRecord() { return get("daily_show_record"); }

    public static void saveDailyShowRecord(Context context, String json) { save(context, "daily_show_record", json); }
}
