/*
 * Converts AdMatrixInfo.RewardVideoTaskInfo to and from JSON: parseJson and toJson cast the model
 * and call parseFields and toJsonFields. Keys and int defaults are produced by
 * StringDecoder.decodeString, and no nested models are involved.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class RewardVideoTaskInfoParser implements JsonConverter {
    private static void parseFields(AdMatrixInfo.RewardVideoTaskInfo info, JSONObject json) {
        // Null input leaves info untouched.
        if (json == null) return;
        info.templateId = json.optString(StringDecoder.decodeString(new byte[]{}, 246));
        // Maps the "null" text that optString returns for a JSON null back to an empty string.
        if (JSONObject.NULL.toString().equals(info.templateId)) {
            info.templateId = "";
        }
        // All four ints carry a default parsed with new Integer from a decoded string; a
        // non-numeric decoded string would throw NumberFormatException here, before the remaining
        // fields are read.
        info.showTime = json.optInt(StringDecoder.decodeString(new byte[]{}, 219), new Integer(StringDecoder.decodeString(new byte[]{}, 112)).intValue());
        info.duration = json.optInt(StringDecoder.decodeString(new byte[]{}, 132), new Integer(StringDecoder.decodeString(new byte[]{}, 152)).intValue());
        info.taskType = json.optInt(StringDecoder.decodeString(new byte[]{}, 246), new Integer(StringDecoder.decodeString(new byte[]{}, 90)).intValue());
        info.thresholdTime = json.optInt(StringDecoder.decodeString(new byte[]{}, 14), new Integer(StringDecoder.decodeString(new byte[]{}, 123)).intValue());
    }

    private static JSONObject toJsonFields(AdMatrixInfo.RewardVideoTaskInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only templateId is conditional on output; the four ints are always written, zero
        // included.
        if (info.templateId != null && !info.templateId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 113), info.templateId);
        }
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 151), info.showTime);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 21), info.duration);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 225), info.taskType);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 207), info.thresholdTime);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if a different JsonModel subtype is passed.
        parseFields((AdMatrixInfo.RewardVideoTaskInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJsonFields((AdMatrixInfo.RewardVideoTaskInfo) jsonModel, json);
    }
}
