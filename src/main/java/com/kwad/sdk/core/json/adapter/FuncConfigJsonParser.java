/*
 * Reads and writes a FuncConfig model as JSON: a switch value, a byte count, a sample rate and
 * three lists holding plain strings, FuncConfigItem objects and ReportPayload objects. For the two
 * object lists each array element is handed to the element's own parseJson, so this converter only
 * builds the lists and leaves per-element parsing to those types. toJson passes the three lists to
 * JsonUtils.putValue whole and skips the scalar fields when they are zero. The public
 * JsonConverter methods cast the generic model to FuncConfig and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.reporting.FuncConfig;
import com.kwad.sdk.reporting.payload.ReportPayload;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FuncConfigJsonParser implements JsonConverter {

    /**
     * A null object returns at once and keeps the model's previous values, lists included.
     */
    private static void fillFromJson(FuncConfig funcConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        funcConfig.funcSwitch = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 16));
        // Each list is replaced with a fresh ArrayList before reading, so earlier contents are
        // dropped and an absent or non-array key leaves an empty list rather than null.
        funcConfig.names = new ArrayList<>();
        JSONArray namesArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 202));
        if (namesArray != null) {
            for (int i = 0; i < namesArray.length(); i++) {
                // Elements are cast straight to String, so a number or a JSON null element, which
                // opt returns as JSONObject.NULL, throws ClassCastException.
                funcConfig.names.add((String) namesArray.opt(i));
            }
        }
        funcConfig.items = new ArrayList<>();
        JSONArray itemsArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 148));
        if (itemsArray != null) {
            for (int i = 0; i < itemsArray.length(); i++) {
                FuncConfig.FuncConfigItem funcConfigItem = new FuncConfig.FuncConfigItem();
                // optJSONObject returns null for an element that is not an object; that null is
                // passed to parseJson as is and the item is still added.
                funcConfigItem.parseJson(itemsArray.optJSONObject(i));
                funcConfig.items.add(funcConfigItem);
            }
        }
        funcConfig.byteCount = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 171));
        // optDouble yields NaN, not 0, for a missing key, and NaN compares unequal to 0.0, so
        // toJson would write it.
        funcConfig.sampleRate = jSONObject.optDouble(StringDecoder.decodeString(new byte[]{}, 73));
        funcConfig.payloads = new ArrayList<>();
        JSONArray payloadsArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 43));
        if (payloadsArray != null) {
            for (int i = 0; i < payloadsArray.length(); i++) {
                ReportPayload reportPayload = new ReportPayload();
                reportPayload.parseJson(payloadsArray.optJSONObject(i));
                funcConfig.payloads.add(reportPayload);
            }
        }
    }

    private static JSONObject toJson(FuncConfig funcConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (funcConfig.funcSwitch != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 175), funcConfig.funcSwitch);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 107), funcConfig.names);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 112), funcConfig.items);
        if (funcConfig.byteCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 171), funcConfig.byteCount);
        }
        if (funcConfig.sampleRate != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 195), funcConfig.sampleRate);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 74), funcConfig.payloads);
        return jSONObject;
    }

    @Override
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((FuncConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((FuncConfig) jsonModel, jSONObject);
    }
}
