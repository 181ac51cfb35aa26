/*
 * Converts a monitor configuration between a MonitorConfig and a JSONObject: four string lists, a
 * list of per-app entries, two integer limits, a ratio and flags. Reading rebuilds every list from
 * its JSON array and fills the numbers with optInt or optDouble, three of them with defaults
 * parsed from decoded strings. Each app entry is built by CrashMonitorInfo.parseJson. Writing
 * hands each list to JsonUtils.putValue whole and adds the numbers, skipping only flags when it is
 * 0. parseJson and toJson cast and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.config.CrashMonitorInfo;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MonitorInfoConverter implements JsonConverter {
    /**
     * A null object returns before any list is touched, so earlier lists and values stay as they
     * were.
     */
    private static void readMonitorInfo(MonitorConfig monitorInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Each list is replaced with a new empty one before its array is read, so a missing array
        // leaves an empty list, not null, and no entries from an earlier read remain.
        monitorInfo.whiteList = new ArrayList<>();
        JSONArray whiteListJsonArray = jsonObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 202));
        if (whiteListJsonArray != null) {
            for (int i = 0; i < whiteListJsonArray.length(); i++) {
                // The entry is cast directly, so a non-string element, a JSON number or null
                // included, throws ClassCastException and leaves every field after it not updated.
                String pkg = (String) whiteListJsonArray.opt(i);
                monitorInfo.whiteList.add(pkg);
            }
        }
        monitorInfo.blackList = new ArrayList<>();
        JSONArray blackListJsonArray = jsonObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 212));
        if (blackListJsonArray != null) {
            for (int i = 0; i < blackListJsonArray.length(); i++) {
                String pkg = (String) blackListJsonArray.opt(i);
                monitorInfo.blackList.add(pkg);
            }
        }
        monitorInfo.keywords = new ArrayList<>();
        JSONArray keywordsJsonArray = jsonObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 154));
        if (keywordsJsonArray != null) {
            for (int i = 0; i < keywordsJsonArray.length(); i++) {
                String pkg = (String) keywordsJsonArray.opt(i);
                monitorInfo.keywords.add(pkg);
            }
        }
        monitorInfo.excludes = new ArrayList<>();
        JSONArray excludesJsonArray = jsonObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 249));
        if (excludesJsonArray != null) {
            for (int i = 0; i < excludesJsonArray.length(); i++) {
                String pkg = (String) excludesJsonArray.opt(i);
                monitorInfo.excludes.add(pkg);
            }
        }
        monitorInfo.apps = new ArrayList<>();
        JSONArray appsJsonArray = jsonObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 7));
        if (appsJsonArray != null) {
            for (int i = 0; i < appsJsonArray.length(); i++) {
                CrashMonitorInfo pkg = new CrashMonitorInfo();
                // A non-object entry gives null from optJSONObject, which is passed to parseJson
                // as is, and a CrashMonitorInfo is still added for every index.
                JSONObject temp = appsJsonArray.optJSONObject(i);
                pkg.parseJson(temp);
                monitorInfo.apps.add(pkg);
            }
        }
        // When the key is absent or not numeric, the default is parsed from a decoded string at
        // each call rather than taken as 0; the same holds for maxSize and ratio.
        monitorInfo.maxRecords = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 246),
                new Integer(StringDecoder.decodeString(new byte[]{}, 222)).intValue());
        monitorInfo.maxSize = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 32),
                new Integer(StringDecoder.decodeString(new byte[]{}, 214)).intValue());
        monitorInfo.ratio = jsonObject.optDouble(StringDecoder.decodeString(new byte[]{}, 208),
                new Double(StringDecoder.decodeString(new byte[]{}, 200)).doubleValue());
        // flags alone has no default and reads as 0 when absent.
        monitorInfo.flags = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 11));
    }

    private static JSONObject writeMonitorInfo(MonitorConfig monitorInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // The lists and the three limits are written every time, whatever their value, so an empty
        // or null list is still passed to putValue.
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 195), monitorInfo.whiteList);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 139), monitorInfo.blackList);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 31), monitorInfo.keywords);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 44), monitorInfo.excludes);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 145), monitorInfo.apps);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 24), monitorInfo.maxRecords);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 73), monitorInfo.maxSize);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 192), monitorInfo.ratio);
        if (monitorInfo.flags != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 184), monitorInfo.flags);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel object, JSONObject jsonObject) {
        readMonitorInfo((MonitorConfig) object, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        return writeMonitorInfo((MonitorConfig) object, jsonObject);
    }
}
