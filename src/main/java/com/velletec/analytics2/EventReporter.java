/*
 * Forwards named analytics events to a shared analytics manager, using the application from the ad
 * SDK manager as context. The three reporting methods differ in how the parameter map is built:
 * passed through as given, filled from the settings store for one event name, or converted from
 * arbitrary objects to strings. Each catches any Throwable and only prints its stack trace, so a
 * reporting failure never reaches the caller.
 */
package com.velletec.analytics2;

import android.text.TextUtils;

import com.solrivex.bridge.SettingsStore;
import com.app.util.StringDecoder;

import analytics.events.AnalyticsManager;
import app.init.lifecycle.AdSdkManager;

import java.util.HashMap;
import java.util.Map;

public final class EventReporter {

    private static boolean enabled;

    private EventReporter() {
    }

    public static void reportEvent(String str, HashMap<String, String> hashMap) {
        try {
            AnalyticsManager.getInstance().event(AdSdkManager.getInstance().getApplication(), str, hashMap);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Only one specific event is sent with extra values read from the settings store.
    public static void reportEventWithDeviceInfo(String str) {
        HashMap<String, String> hashMap;
        try {
            // Any other event name is sent without parameters, and the method returns early.
            if (!TextUtils.equals(str, StringDecoder.decodeString(new byte[]{}, 224))) {
                AnalyticsManager.getInstance().event(AdSdkManager.getInstance().getApplication(), str);
                return;
            }
            hashMap = new HashMap<>();
            // Because of this inner catch, a failing settings read drops the whole event instead
            // of sending a partial map.
            try {
                hashMap.put(StringDecoder.decodeString(new byte[]{}, 115), SettingsStore.readSetting(StringDecoder.decodeString(new byte[]{}, 181)));
                hashMap.put(StringDecoder.decodeString(new byte[]{}, 148), SettingsStore.readSetting(StringDecoder.decodeString(new byte[]{}, 189)));
                hashMap.put(StringDecoder.decodeString(new byte[]{}, 168), SettingsStore.readSetting(StringDecoder.decodeString(new byte[]{}, 128)));
                hashMap.put(StringDecoder.decodeString(new byte[]{}, 100), SettingsStore.readSetting(StringDecoder.decodeString(new byte[]{}, 68)));
                AnalyticsManager.getInstance().event(AdSdkManager.getInstance().getApplication(), str, hashMap);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void readFlag() {
        boolean flag = enabled;
    }

    public static void reportEventWithParams(String str, Map<String, Object> map) {
        try {
            HashMap hashMap = new HashMap();
            if (map != null) {
                for (String key : map.keySet()) {
                    // Each value becomes a string by concatenation, so a null value is sent as the
                    // text "null".
                    hashMap.put(key, "" + map.get(key));
                }
            }
            // A null map still sends the event, with an empty parameter map.
            AnalyticsManager.getInstance().event(AdSdkManager.getInstance().getApplication(), str, hashMap);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
