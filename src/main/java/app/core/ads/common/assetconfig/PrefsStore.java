package app.core.ads.common.assetconfig;

import app.assetconfig.KeyValueStore;

/** The key-value settings under the name the module loader uses; the values live in KeyValueStore. */
public final class PrefsStore {

    private PrefsStore() {
    }

    public static String getString4(String key, String defValue) {
        return KeyValueStore.getString4(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return KeyValueStore.getBoolean(key, defValue);
    }
}
