/*
 * Stores a few app flags and a timestamp through SharedPrefs.instance, reached via the single
 * INSTANCE because the constructor is private. Each getter reads one key with a fixed default and
 * each setter writes that same key, so this object holds no state of its own. The keys come from
 * AppConstants or are built once in the static block at class initialization.
 */
package app.settings;

import com.app.util.StringDecoder;

import app.db.dao.SharedPrefs;
import app.core.app.config.keys.AppConstants;

public final class AppSettings {

    public static final AppSettings INSTANCE = new AppSettings();
    /**
     * Read once when the class initializes, so later values from AppConstants are never picked up.
     */
    private static final String sessionKey = AppConstants.INSTANCE.getSessionKey();
    private static final String debugKey = AppConstants.INSTANCE.getDebugKey();
    private static final String timestampKey;
    private static final String enabledKey;
    private static final String firstRunKey;

    private AppSettings() {

    }

    public final boolean isEnabled() {
        return SharedPrefs.instance.getBoolean(enabledKey, false);
    }

    public final boolean isDebug() {
        return SharedPrefs.instance.getBoolean(debugKey, false);
    }

    public final boolean isFirstRun() {
        // Defaults to true, so it reports a first run until setFirstRun(false) has been stored.
        return SharedPrefs.instance.getBoolean(firstRunKey, true);
    }

    public final void setTimestamp(long value) {
        SharedPrefs.instance.putLong(timestampKey,value);
    }

    public final void setDebug(boolean debug) {
        SharedPrefs.instance.putBoolean(debugKey, debug);
    }

    public final void setEnabled(boolean enabled) {
        SharedPrefs.instance.putBoolean(enabledKey, enabled);
    }

    public final void setFirstRun(boolean want) {
        SharedPrefs.instance.putBoolean(firstRunKey, want);
    }

    public final long getTimestamp() {
        // Returns -1 when no timestamp has been stored yet.
        return SharedPrefs.instance.getLong(timestampKey, -1);
    }

    static {
        timestampKey = StringDecoder.decodeString(new byte[]{}, 28);
        enabledKey = StringDecoder.decodeString(new byte[]{}, 130);
        firstRunKey = StringDecoder.decodeString(new byte[]{}, 21);
    }
}
