/*
 * Holds one key, read from the config store once when the class loads, plus three decoded string
 * constants. Callers reach the key through the single INSTANCE, since the constructor is private.
 */
package app.weather.data.remote.api;

import app.core.config.store.ConfigStore;
import com.app.util.StringDecoder;

public final class OpenListener {
    public static final OpenListener INSTANCE = new OpenListener();

    // Key taken from the config store, exposed through getAppKey().
    private static final String appKey = ConfigStore.INSTANCE.decryptAmapKey();

    // Encoded string constants, decoded at class initialisation.
    public static final String mSecondAd = StringDecoder.decodeString(
            new byte[]{},
            65
    );
    public static final String configKey = StringDecoder.decodeString(
            new byte[]{},
            24
    );
    public static final String configName = StringDecoder.decodeString(
            new byte[]{},
            21
    );

    private OpenListener() {
    }

    /**
     * Returns the same cached value on every call, and the config store is not consulted again.
     */
    public final String getAppKey() {
        return appKey;
    }
}
