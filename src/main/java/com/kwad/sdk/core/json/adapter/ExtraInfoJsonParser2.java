package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.commerciallog.CommercialEventData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;


public final class ExtraInfoJsonParser2 implements JsonConverter {
    private static void parseFields(CommercialEventData commercialEventData, final JSONObject jsonObject) {
        // A null source returns early and leaves the event's existing values untouched.
        if (jsonObject == null) {
            return;
        }
        commercialEventData.extra = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 82));
        // optString returns the text of JSONObject.NULL for a JSON null, so it is turned back into
        // an empty string; remark gets the same treatment below.
        if (JSONObject.NULL.toString().equals(commercialEventData.extra)) {
            commercialEventData.extra = "";
        }
        // optLong gives 0 for a missing or non-numeric value, so timestamp, duration and sequence
        // read as 0 unless present.
        commercialEventData.timestamp = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 243));
        commercialEventData.duration = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 249));
        commercialEventData.sequence = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 117));
        commercialEventData.remark = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 131));
        if (JSONObject.NULL.toString().equals(commercialEventData.remark)) {
            commercialEventData.remark = "";
        }
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((CommercialEventData) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((CommercialEventData) jsonModel, jsonObject);
    }

    private static JSONObject toJsonFields(CommercialEventData commercialEventData, JSONObject jsonObject) {
        // Entries are added to the caller's object when one is given, otherwise to a new one.
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        if (!(commercialEventData.extra == null || commercialEventData.extra.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 14), commercialEventData.extra);
        }
        // The three long fields are written only when non-zero; a zero timestamp, for example,
        // produces no key and reads back as 0.
        if (commercialEventData.timestamp != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 58), commercialEventData.timestamp);
        }
        if (commercialEventData.duration != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 117), commercialEventData.duration);
        }
        if (commercialEventData.sequence != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 118), commercialEventData.sequence);
        }
        // Empty and null strings are both omitted, so either one reads back as an empty string.
        if (!(commercialEventData.remark == null || commercialEventData.remark.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 38), commercialEventData.remark);
        }
        return result;
    }
}
