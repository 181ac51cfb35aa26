/*
 * Each static method passes its call straight to the matching KeyValueStore method, so values are
 * kept wherever KeyValueStore keeps them. The class holds no state and has no instances.
 */
package lib.platform.base.common.util;

import app.assetconfig.KeyValueStore;

/** The platform's preference calls, handed on to the app's KeyValueStore. */
public final class PrefsUtils {
    private PrefsUtils() {
    }

    public static void putString(String key, String value) {
        KeyValueStore.putString(key, value);
    }

    public static void putInt(String key, int value) {
        // Forwards to putInt2, not putInt. Whether that stores under the same key as getInt reads
        // from depends on KeyValueStore.
        KeyValueStore.putInt2(key, value);
    }

    public static int getInt(String key, int defValue) {
        return KeyValueStore.getInt(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        KeyValueStore.putBoolean(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return KeyValueStore.getBoolean(key, defValue);
    }
}
