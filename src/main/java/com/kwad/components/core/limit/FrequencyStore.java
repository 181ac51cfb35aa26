/*
 * Loads the persisted show-limit state from SharedPreferences and asks DailyShowLimit whether a
 * show is allowed under the configured interval and daily maximum. It then writes the updated
 * state back as JSON. When context is null it returns false without touching storage.
 */
package com.kwad.components.core.limit;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.log.Logger2;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class FrequencyStore {
    public static boolean syncFrequency(Context context) {
        boolean shouldShow;
        if (context == null) {
            return false;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decodeString(new byte[]{}, 228), 0);
        DailyShowLimit dailyShowLimit = new DailyShowLimit();
        // When the key is absent this is treated as first use, so a show is recorded and allowed
        // without consulting the configured limits.
        if (sharedPreferences.contains(StringDecoder.decodeString(new byte[]{}, 189))) {
            String string = sharedPreferences.getString(StringDecoder.decodeString(new byte[]{}, 195), null);
            // An empty stored string leaves the model at its defaults with lastShowTime 0, which
            // shouldShow treats as no previous show.
            if (!TextUtils.isEmpty(string)) {
                try {
                    dailyShowLimit.parseJson(new JSONObject(string));
                } catch (Exception e) {
                    Logger2.printStackTraceOnly(e);
                }
            }
            shouldShow = dailyShowLimit.shouldShow(ConfigManager.getShowIntervalHours(), ConfigManager.getMaxShowCount());
            String tag = StringDecoder.decodeString(new byte[]{}, 43);
            StringBuilder message = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 157));
            guard.runtime.log.util.LogUtil.appendBooleanAndLog(message, shouldShow, tag);
        } else {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 189), StringDecoder.decodeString(new byte[]{}, 97));
            dailyShowLimit.recordShow();
            shouldShow = true;
        }
        // Only allowed shows are saved. A refusal writes nothing, which matches the model, since
        // shouldShow does not change it when it returns false.
        if (shouldShow) {
            sharedPreferences.edit().putString(StringDecoder.decodeString(new byte[]{}, 148), dailyShowLimit.toJson().toString()).apply();
        }
        return shouldShow;
    }
}
