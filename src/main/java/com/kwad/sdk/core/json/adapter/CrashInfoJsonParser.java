/*
 * Maps a CrashInfo to and from a JSONObject as three lists of strings plus a double ratio.
 * readJson replaces the lists with fresh ArrayLists before copying array elements in. toJson
 * writes all four values without any empty-value check.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashInfoJsonParser implements JsonConverter {
    
    private static void parseCrashInfo(CrashInfo crashInfo, JSONObject json) {
        
        if (json == null) {
            return;
        }
        // Each list is reset before its array is looked up, so an absent or non-array key leaves
        // an empty list, never null and never stale entries.
        crashInfo.firstEntries = new ArrayList<>();
        final JSONArray firstArray = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 227));
        if (firstArray != null) {
            for (int i = 0; i < firstArray.length(); i++) {
                // Elements are cast to String one by one, so a number or nested object in the
                // array throws ClassCastException and stops the parse, leaving later fields
                // unread.
                crashInfo.firstEntries.add((String) firstArray.opt(i));
            }
        }
        crashInfo.secondEntries = new ArrayList<>();
        final JSONArray secondArray = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 227));
        if (secondArray != null) {
            for (int i = 0; i < secondArray.length(); i++) {
                crashInfo.secondEntries.add((String) secondArray.opt(i));
            }
        }
        crashInfo.thirdEntries = new ArrayList<>();
        final JSONArray thirdArray = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 13));
        if (thirdArray != null) {
            for (int i = 0; i < thirdArray.length(); i++) {
                crashInfo.thirdEntries.add((String) thirdArray.opt(i));
            }
        }
        // optDouble falls back to the decoded default when the key is missing or its value cannot
        // be read as a number.
        crashInfo.ratio = json.optDouble(StringDecoder.decodeString(new byte[]{}, 66), new Double(StringDecoder.decodeString(new byte[]{}, 187)).doubleValue());
    }
    
    
    private static JSONObject buildCrashJson(CrashInfo crashInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Every field is written unconditionally, including an empty list or a ratio of zero.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 170), crashInfo.firstEntries);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 189), crashInfo.secondEntries);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 153), crashInfo.thirdEntries);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 185), crashInfo.ratio);
        return json;
    }
    
    
    @Override
    public final void readJson(JsonModel jsonModel, JSONObject json) {
        parseCrashInfo((CrashInfo) jsonModel, json);
    }
    
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildCrashJson((CrashInfo) jsonModel, json);
    }
    
}
