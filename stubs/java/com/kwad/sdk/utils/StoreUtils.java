// Stand-in for StoreUtils (outside ad SDK, not available here): string values kept in the SDK context's shared preferences, one file per store.
package com.kwad.sdk.utils;

import android.content.SharedPreferences;

public class StoreUtils {
    private static SharedPreferences prefs(String file) { return SharedPrefsUtil.getSharedPreferences(file); }

    public static String getString(String file, String key, String defaultValue) {
        SharedPreferences p = prefs(file);
        return p == null ? defaultValue : p.getString(key, defaultValue);
    }

    public static void putString(String file, String key, String value) {
        SharedPreferences p = prefs(file);
        if (p != null) p.edit().putString(key, value).apply();
    }
}
