// Stand-in for AdCache (outside ad SDK, not available here): the interstitial show record, kept in shared preferences.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwad.sdk.service.ServiceProvider;

public class AdCache {
    private static final String FILE = "ksadsdk_interstitial";
    private static final String KEY = "show_record";
    private static volatile Context lastContext;

    private static SharedPreferences prefs(Context context) {
        if (context != null) lastContext = context.getApplicationContext();
        Context c = lastContext != null ? lastContext : ServiceProvider.getContext();
        return c == null ? null : c.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getCacheData() {
        SharedPreferences p = prefs(null);
        return p == null ? null : p.getString(KEY, null);
    }

    public static void saveCacheData(Context context, String json) {
        SharedPreferences p = prefs(context);
        if (p != null) p.edit().putString(KEY, json).apply();
    }
}
