/*
 * Connects the SdkAdapter hooks to analytics calls. init starts AnalyticsManager, and the pay
 * overloads forward to UMGameAgent. The map-based event builds attributes from the caller's
 * parameters plus device identifiers, logs them, merges common parameters and reports them through
 * MobclickAgent. The lifecycle hooks and the two simpler event overloads are empty, so only the
 * map-based event sends data.
 */
package com.ads.baidu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.analytics.agent.SdkAdapter;
import app.assetconfig.AdLogger;
import app.util.format.message.builder.MessageBuilder;
import com.app.util.StringDecoder;
import com.norvivel.analytics.AnalyticsManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

public class AnalyticsAdapter2 extends SdkAdapter {
    private static final String TAG;

    static {
        TAG = StringDecoder.decodeString(new byte[]{}, 87);
    }

    @Override
    public boolean init(Context context) {
        AdLogger.logDebug(StringDecoder.decodeString(new byte[]{}, 73), StringDecoder.decodeString(new byte[]{}, 151));
        // Once AnalyticsManager.init returns, success is reported unconditionally; nothing here
        // checks its outcome.
        AnalyticsManager.init(context);
        return true;
    }

    /**
     * The lifecycle callbacks are empty, so this adapter does no session tracking.
     */
    @Override
    public void onCreate(Activity activity) {}

    @Override
    public void onDestroy(Activity activity) {}

    @Override
    public void onResume(Activity activity) {}

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}

    @Override
    public void onPause(Activity activity) {}

    /**
     * These two overloads record nothing; callers must use the map-based overload for an event to
     * be sent.
     */
    @Override
    public void event(Context context, String eventName) {}

    @Override
    public void event(Context context, String eventName, String label) {}

    @Override
    public void pay(double money, double coin, int source) {
        // The purchase passes straight through, with no validation or conversion.
        UMGameAgent.pay(money, coin, source);
    }

    @Override
    public void pay(double money, String model, int quantity, double price, int source) {
        UMGameAgent.pay(money, model, quantity, price, source);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void event(Context context, String eventName, HashMap<String, String> params) {
        String eventId = eventName;
        HashMap<String, Object> attributes = new HashMap<String, Object>();
        // This stays empty unless eventName matches one of the six decoded names below, and an
        // empty value skips the composite event id later.
        String andAppChannel="";
        if (eventName.equals(StringDecoder.decodeString(new byte[]{}, 191))) {
            andAppChannel = StringDecoder.decodeString(new byte[]{}, 29);
        } else if (eventName.equals(StringDecoder.decodeString(new byte[]{}, 44))) {
            andAppChannel = StringDecoder.decodeString(new byte[]{}, 249);
        } else if (eventName.equals(StringDecoder.decodeString(new byte[]{}, 175))) {
            andAppChannel = StringDecoder.decodeString(new byte[]{}, 28);
        } else if (eventName.equals(StringDecoder.decodeString(new byte[]{}, 77))) {
            andAppChannel = StringDecoder.decodeString(new byte[]{}, 5);
        } else if (eventName.equals(StringDecoder.decodeString(new byte[]{}, 193))) {
            andAppChannel = StringDecoder.decodeString(new byte[]{}, 243);
        } else if (eventName.equals(StringDecoder.decodeString(new byte[]{}, 206))) {
            andAppChannel = StringDecoder.decodeString(new byte[]{}, 246);
        }
        // Copies the caller's parameters except one decoded key; params must not be null or keySet
        // throws.
        for (String key : params.keySet()) {
            if (StringDecoder.decodeString(new byte[]{}, 128).equals(key)) {
                continue;
            }
            String value = params.get(key);
            // values of matching keys go in as integers where they parse
            if (key.contains(StringDecoder.decodeString(new byte[]{}, 62)) && !TextUtils.isEmpty(value)) {
                // A failed parse falls through to store the raw string, so "12" becomes Integer 12
                // but "1.5" stays a String.
                try {
                    attributes.put(key, Integer.valueOf(value));
                    continue;
                } catch (Exception e) {
                }
            }
            attributes.put(key, value);
        }
        // Device identifiers are written after the copy, so they replace any caller parameter with
        // the same key.
        attributes.put(StringDecoder.decodeString(new byte[]{}, 123), DeviceHelper.getAndroidId());
        attributes.put(StringDecoder.decodeString(new byte[]{}, 191), DeviceHelper.getInstallId());
        attributes.put(StringDecoder.decodeString(new byte[]{}, 94), DeviceHelper.getHashedDeviceId());

        // The next two values are added only when non-empty, and each getter is called twice.
        if (!TextUtils.isEmpty(DeviceHelper.getDeviceId())) {
            attributes.put(StringDecoder.decodeString(new byte[]{}, 47), DeviceHelper.getDeviceId());
        }
        if (!TextUtils.isEmpty(DeviceHelper.loadPreference())) {
            attributes.put(StringDecoder.decodeString(new byte[]{}, 195), DeviceHelper.loadPreference());
        }
        String logTag = StringDecoder.decodeString(new byte[]{}, 107);
        StringBuilder message = new StringBuilder();
        MessageBuilder.appendLabeled(new byte[]{}, 182, message, eventName);
        MessageBuilder.appendLabeled(new byte[]{}, 65, message, andAppChannel);
        // Logs the event name, the chosen channel and the full attribute map before common
        // parameters are merged.
        AdLogger.logDebug(logTag, message.append(StringDecoder.decodeString(new byte[]{}, 48)).append(attributes).toString());

        // Both MobclickAgent calls below send this same merged map.
        HashMap eventParams = AnalyticsManager.withCommonParams(attributes);
        if (andAppChannel.length() > 0) {
            // For three specific event names, one more event is sent besides the one at the end,
            // under a name built from a parameter value and the channel.
            if ((eventName.equals(StringDecoder.decodeString(new byte[]{}, 161))) || (eventName.equals(StringDecoder.decodeString(new byte[]{}, 249))) || (eventName.equals(StringDecoder.decodeString(new byte[]{}, 15)))) {
                // String concatenation turns a missing parameter into the text "null" in the event
                // name.
                MobclickAgent.onEventObject(context, StringDecoder.decodeString(new byte[]{}, 145) + params.get(StringDecoder.decodeString(new byte[]{}, 209)) + StringDecoder.decodeString(new byte[]{}, 77) + andAppChannel, eventParams);
            }
            String source = params.get(StringDecoder.decodeString(new byte[]{}, 80));
            // The label is a fixed decoded string when the channel contains a decoded marker;
            // otherwise it is the caller's source parameter.
            String label = andAppChannel.contains(StringDecoder.decodeString(new byte[]{}, 244))
                    ? StringDecoder.decodeString(new byte[]{}, 145) : source;
            StringBuilder idBuilder = new StringBuilder();
            idBuilder.append(StringDecoder.decodeString(new byte[]{}, 74));
            idBuilder.append(params.get(StringDecoder.decodeString(new byte[]{}, 41)));
            MessageBuilder.appendSeparated(new byte[]{1}, 143, idBuilder, label);
            // eventId becomes the prefix, then a parameter value, the label and the channel,
            // replacing the raw event name.
            eventId = MessageBuilder.appendAndBuild(new byte[]{-63}, 239, idBuilder, andAppChannel);
        }
        // This call always runs: it uses the raw eventName when no channel matched, and the
        // composite id otherwise.
        MobclickAgent.onEventObject(context, eventId, eventParams);
    }
}
