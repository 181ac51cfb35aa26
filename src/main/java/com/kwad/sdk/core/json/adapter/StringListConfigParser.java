/*
 * Converts StringListConfig.Data, which holds three string lists and one int, to and from JSON.
 * parseJson rebuilds each list from its own JSON array and reads the int with a 0 fallback. toJson
 * writes all three lists unconditionally and the int only when it is non-zero. Each public method
 * casts its model, so a different JsonModel type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.listconfig.StringListConfig;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StringListConfigParser implements JsonConverter {
    private static void parseStringLists(StringListConfig.Data config, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each list is replaced with a fresh ArrayList before reading, so a missing or non-array
        // key yields an empty list, never null or stale entries.
        config.stringList = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 202));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Elements are cast to String, so each must be a JSON string. A number, nested
                // object or JSON null makes the cast throw ClassCastException and stops the parse
                // there, leaving the fields after this point as they were.
                config.stringList.add((String) optJSONArray.opt(i));
            }
        }
        // optInt gives 0 for a missing or non-numeric value.
        config.intValue = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 176));
        config.secondStringList = new ArrayList<>();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 183));
        if (optJSONArray2 != null) {
            for (int i = 0; i < optJSONArray2.length(); i++) {
                config.secondStringList.add((String) optJSONArray2.opt(i));
            }
        }
        config.thirdStringList = new ArrayList<>();
        JSONArray optJSONArray3 = jSONObject.optJSONArray(com.app.util.StringDecoder.decodeString(new byte[]{}, 99));
        if (optJSONArray3 != null) {
            for (int i = 0; i < optJSONArray3.length(); i++) {
                config.thirdStringList.add((String) optJSONArray3.opt(i));
            }
        }
    }

    private static JSONObject buildStringLists(StringListConfig.Data config, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Lists are put even when they are empty.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 159), config.stringList);
        // A zero intValue writes no key, and optInt reads that absence back as 0.
        if (config.intValue != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 167), config.intValue);
        }
        JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 20), config.secondStringList);
        JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 137), config.thirdStringList);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseStringLists((StringListConfig.Data) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildStringLists((StringListConfig.Data) jsonModel, jSONObject);
    }
}
