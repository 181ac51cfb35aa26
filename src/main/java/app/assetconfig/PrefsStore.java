package app.assetconfig;

/** The key-value settings under the name the IP-city helper uses; the values live in KeyValueStore. */
public final class PrefsStore {

    private PrefsStore() {
    }

    public static String getString4(String key, String defValue) {
        return KeyValueStore.getString4(key, defValue);
    }

    public static void putString3(String key, String value) {
        KeyValueStore.putString3(key, value);
    }
}
