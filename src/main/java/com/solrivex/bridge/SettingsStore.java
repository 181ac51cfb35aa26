/*
 * Reads string settings from a JSON config that a native lookup returns, and logs each requested
 * name, key and value at debug level. getConfigValue asks loadConfig for the config under a
 * decoded name, parses it, and returns the value for one key. lookup and readSetting hand their
 * key straight to getConfigValue. The native lookup runs only while the ad SDK manager reports it
 * is enabled. A separate static listener can be set and then fired to signal completion.
 */
package com.solrivex.bridge;

import android.text.TextUtils;

import com.norvivel.analytics.SurveyInitializer;
import com.app.util.StringDecoder;

import app.init.lifecycle.AdSdkManager;
import app.assetconfig.LogUtils;
import lib.text.format.builder.ErrorMessageBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsStore {
    private static Listener listener;

    private SettingsStore() {
    }

    /**
     * Every failure gives an empty string, never null: an empty config, invalid JSON, or an absent
     * key. Non-string values are converted by String.valueOf, so 42 becomes "42" and true becomes
     * "true". The key and its result are logged before returning.
     */
    public static String getConfigValue(String key) {
        String string;
        String config = loadConfig(StringDecoder.decodeString(new byte[0], 103));
        if (!TextUtils.isEmpty(config)) {
            try {
                JSONObject jSONObject = new JSONObject(config);
                // A key that is present but holds JSON null yields the text "null", not an empty
                // string.
                string = jSONObject.has(key) ? String.valueOf(jSONObject.get(key)) : "";
            } catch (JSONException e) {
                e.printStackTrace();
                string = "";
            }
        } else {
            string = "";
        }
        StringBuilder builder = new StringBuilder();
        ErrorMessageBuilder.appendKey(new byte[0], 248, builder, key);
        String message = ErrorMessageBuilder.appendValue(new byte[0], 100, builder, string);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 99), message);
        return string;
    }

    /** The value of the key in the config, as the debug settings screen shows it. */
    public static String lookup(String key) {
        return getConfigValue(key);
    }

    public static String readSetting(String key) {
        return getConfigValue(key);
    }

    public static void fireListener() {
        // The field is copied into a local so the check and the call see the same instance.
        // Nothing happens when no listener is set.
        Listener listener2 = listener;
        if (listener2 != null) {
            listener2.onComplete();
        }
    }

    public static native String ELPesJqdriFREpjSBgbx(String str);

    public static void setListener(Listener listener2) {
        listener = listener2;
    }

    /**
     * Always returns a non-null string. When the manager is disabled, the native call is skipped
     * and the result is empty. A null native result is also replaced by an empty string, which
     * lets getConfigValue rely on TextUtils.isEmpty alone.
     */
    public static String loadConfig(String str) {
        StringBuilder builder = new StringBuilder();
        String message = ErrorMessageBuilder.appendEntry(new byte[0], 167, builder, str);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 241), message);
        String str2 = "";
        // The native lookup is only made once the state manager reports it is ready.
        if (AdSdkManager.getInstance().isEnabled()) {
            String result = ELPesJqdriFREpjSBgbx(str);
            StringBuilder resultBuilder = new StringBuilder();
            ErrorMessageBuilder.appendName(new byte[0], 85, resultBuilder, str);
            LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 248), ErrorMessageBuilder.appendEntry(new byte[0], 223, resultBuilder, result));
            if (result != null) {
                str2 = result;
            }
        }
        return str2;
    }

    public static void initSurvey() {
        SurveyInitializer.initialize();
    }

    public static String loadDefaultConfig() {
        return loadConfig(StringDecoder.decodeString(new byte[0], 126));
    }

    public interface Listener {
        void onComplete();
    }
}
