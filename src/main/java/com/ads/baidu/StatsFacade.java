/*
 * Static wrappers that forward gameplay, payment, profile and event calls to the AnalyticsManager
 * singleton, supplying the AdSdkManager context to event-style calls. eventWithJson first flattens
 * a JSON object string into a string map through parseJsonMap. trackFirstLaunchKeys sends only the
 * keys of its map.
 */
package com.ads.baidu;

import android.text.TextUtils;

import analytics.events.AnalyticsManager;
import app.init.lifecycle.AdSdkManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatsFacade {

    public static void profileSignIn3(String type, String userId) {
        AnalyticsManager.getInstance().profileSignIn(type, userId);
    }

    public static void eventValue2(String event, HashMap<String, String> map, int value) {
        // The numeric value goes through unchanged alongside the string parameters.
        AnalyticsManager.getInstance().eventValue(AdSdkManager.getInstance().getContext(), event, map, value);
    }

    public static void event2(String event) {
        AnalyticsManager.getInstance().event(AdSdkManager.getInstance().getContext(), event);
    }

    /**
     * json字符串转map
     */
    private static HashMap<String, String> parseJsonMap(String jsonStr) {
        // Top-level values are read with getString, so non-string values are coerced, for example
        // {"a":1,"b":"x"} gives {"a":"1","b":"x"}; a parse failure leaves the map empty, or
        // holding the entries read so far, and never returns null.
        JSONObject jsonObject = null;
        HashMap<String, String> map = new HashMap<String, String>();
        try {
            if (!TextUtils.isEmpty(jsonStr)) {
                jsonObject = new JSONObject(jsonStr);
                JSONArray array = jsonObject.names();
                // names() is null for an empty object
                for (int i = 0; array != null && i < array.length(); i++) {
                    map.put(array.getString(i), jsonObject.getString(array.getString(i)));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    public static void use2(String item, int number, double price) {
        AnalyticsManager.getInstance().use(item, number, price);
    }

    public static void eventWithValue(final String event, final String value) {
        // The value is passed as the event label.
        AnalyticsManager.getInstance().event(AdSdkManager.getInstance().getContext(), event, value);
    }

    public static void startLevel2(String level) {
        AnalyticsManager.getInstance().startLevel(level);
    }

    public static void onPageStart2(String pageName) {
        AnalyticsManager.getInstance().onPageStart(pageName);
    }

    public static void bonus2(String item, int number, double price, int trigger) {
        AnalyticsManager.getInstance().bonus(item, number, price, trigger);
    }

    public static void pay3(double price, double value, int channel) {
        // The three-argument pay overload; pay2 below uses the itemized five-argument form.
        AnalyticsManager.getInstance().pay(price, value, channel);
    }

    public static void eventWithParams(String event, HashMap<String, String> params) {
        AnalyticsManager.getInstance().event(AdSdkManager.getInstance().getContext(), event, params);
    }

    public static void profileSignIn2(String userId) {
        AnalyticsManager.getInstance().profileSignIn(userId);
    }

    public static void eventWithJson(String event, String json) {
        // A null or empty JSON string sends no event, unlike eventWithParams, which always sends.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        final HashMap<String, String> params = parseJsonMap(json);
        AnalyticsManager.getInstance().event(AdSdkManager.getInstance().getContext(), event, params);
    }

    public static void finishLevel2(String level, String parameters) {
        AnalyticsManager.getInstance().finishLevel(level, parameters);
    }

    public static void pay2(double price, String itemId, int itemNumber, double unitPrice, int channel) {
        AnalyticsManager.getInstance().pay(price, itemId, itemNumber, unitPrice, channel);
    }

    public static void profileSignOff2() {
        AnalyticsManager.getInstance().profileSignOff();
    }

    public static void buy2(String item, int number, double price) {
        AnalyticsManager.getInstance().buy(item, number, price);
    }

    public static void trackFirstLaunchKeys(HashMap<String, String> params) {
        // Map values are ignored, and the list order follows HashMap iteration, which is
        // unspecified.
        final Set<String> keys = params.keySet();
        ArrayList<String> list = new ArrayList<>();
        list.addAll(keys);
        AnalyticsManager.getInstance().setFirstLaunchEvent(AdSdkManager.getInstance().getContext(), list);
    }

    public static void failLevel2(String level, String parameters) {
        AnalyticsManager.getInstance().failLevel(level, parameters);
    }

    public static void setPlayerLevel2(int level) {
        AnalyticsManager.getInstance().setPlayerLevel(level);
    }

    public static void onPageEnd2(String pageName) {
        AnalyticsManager.getInstance().onPageEnd(pageName);
    }

    public static void bonusWithCount(double value, int trigger) {
        // Calls the two-argument bonus overload, which takes no item name or count.
        AnalyticsManager.getInstance().bonus(value, trigger);
    }

}
