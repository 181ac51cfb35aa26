/*
 * Wraps one private shared-preferences file, fetched anew through prefs() on every call from the
 * application AdSdkManager holds. Most numbered getters and setters only forward to another one,
 * and all reach the same file, so a key written under one name reads back under any other of the
 * same type. Writes use apply, so they reach memory at once and disk later. Store is one shared
 * instance offering the same string access.
 */
package app.assetconfig;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.init.lifecycle.AdSdkManager;

/** The app's key-value settings (also under the name app.prefs.PrefsHelper), kept in shared preferences of the application that AdSdkManager runs with. */
public final class KeyValueStore {

    /**
     * This name fixes where the values live; changing it leaves earlier values behind in the old
     * file.
     */
    private static final String FILE = "key_value_store";

    /** The store's own view for string values. */
    public static final class Store {
        private Store() {
        }

        public void putString(String key, String value) {
            prefs().edit().putString(key, value).apply();
        }

        public String getString(String key, String defValue) {
            return prefs().getString(key, defValue);
        }
    }

    private static final Store STORE = new Store();

    private KeyValueStore() {
    }

    /** Android keeps one SharedPreferences per file and process, so this is looked up each time rather than cached here. */
    private static SharedPreferences prefs() {
        // Throws IllegalStateException while AdSdkManager has no application yet, so no read or
        // write may run before it is set; a read given a default still throws in that case.
        Application app = AdSdkManager.getInstance().getApplication();
        if (app == null) {
            throw new IllegalStateException("KeyValueStore used before the application was set");
        }
        return app.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static Store getStore() {
        return STORE;
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static String getString4(String key, String defValue) {
        return getString(key, defValue);
    }

    public static String getString6(String key, String defValue) {
        return getString(key, defValue);
    }

    public static void putString(String key, String value) {
        putString3(key, value);
    }

    public static void putString3(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        // If the key was stored as another type, SharedPreferences throws ClassCastException here
        // instead of returning the default; the same holds for every getter.
        return prefs().getInt(key, defValue);
    }

    public static int getInt3(String key, int defValue) {
        return getInt(key, defValue);
    }

    public static void putInt2(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static long getLong3(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static long getLong4(String key, long defValue) {
        return getLong3(key, defValue);
    }

    public static void putLong(String key, long value) {
        putLong3(key, value);
    }

    public static void putLong3(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        putBoolean3(key, value);
    }

    public static void putBoolean3(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
