/*
 * Fills an AdMatrixInfo.RewardVideoInteractInfo from a JSONObject and writes one back, acting as
 * the JsonConverter for that model. The public parseJson and toJson only cast the model and hand
 * off to the private static parseFields and toJsonFields. Every JSON key, and every numeric
 * default, comes from a StringDecoder.decodeString call rather than a literal. Parsing also builds
 * a nested AdMatrixInfo.StyleInfo and passes the matching JSON object to that model's own
 * parseJson.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class RewardVideoInteractInfoParser implements JsonConverter {
    private static void parseFields(AdMatrixInfo.RewardVideoInteractInfo info, JSONObject json) {
        // A null object returns at once, leaving every field of info as it was, including any
        // earlier styleInfo.
        if (json == null) return;
        info.templateId = json.optString(StringDecoder.decodeString(new byte[]{}, 24));
        // optString gives an empty string for a missing key and the text "null" for a JSON null;
        // this check maps the latter to "", so a real string value of "null" is cleared too.
        if (JSONObject.NULL.toString().equals(info.templateId)) {
            info.templateId = "";
        }
        // Each default is parsed from its decoded string with new Integer, which throws
        // NumberFormatException if that string is not a valid int; optInt falls back to it when
        // the key is absent or not numeric.
        info.showTime = json.optInt(StringDecoder.decodeString(new byte[]{}, 73), new Integer(StringDecoder.decodeString(new byte[]{}, 199)).intValue());
        info.duration = json.optInt(StringDecoder.decodeString(new byte[]{}, 117), new Integer(StringDecoder.decodeString(new byte[]{}, 52)).intValue());
        info.rewardTime = json.optInt(StringDecoder.decodeString(new byte[]{}, 198), new Integer(StringDecoder.decodeString(new byte[]{}, 52)).intValue());
        info.intervalShow = json.optInt(StringDecoder.decodeString(new byte[]{}, 42), new Integer(StringDecoder.decodeString(new byte[]{}, 42)).intValue());
        info.dayMaxLimit = json.optInt(StringDecoder.decodeString(new byte[]{}, 33), new Integer(StringDecoder.decodeString(new byte[]{}, 74)).intValue());
        // Unlike the ints above, style has no explicit default and reads as 0 when missing.
        info.style = json.optInt(StringDecoder.decodeString(new byte[]{}, 109));
        info.successfulMsg = json.optString(StringDecoder.decodeString(new byte[]{}, 239));
        if (JSONObject.NULL.toString().equals(info.successfulMsg)) {
            info.successfulMsg = "";
        }
        info.errorMsg = json.optString(StringDecoder.decodeString(new byte[]{}, 202));
        if (JSONObject.NULL.toString().equals(info.errorMsg)) {
            info.errorMsg = "";
        }
        // A fresh StyleInfo replaces any earlier one on every parse; optJSONObject hands it null
        // when the key is missing or its value is not an object.
        info.styleInfo = new AdMatrixInfo.StyleInfo();
        info.styleInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 232)));
    }

    private static JSONObject toJsonFields(AdMatrixInfo.RewardVideoInteractInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // toJsonFields adds into the caller's object when one is given, else into a new one;
        // string fields are written only when non-null and non-empty.
        if (info.templateId != null && !info.templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 40), info.templateId);
        }
        // These five ints are written every time, even when zero, while style below is skipped at
        // 0.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 87), info.showTime);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 191), info.duration);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 3), info.rewardTime);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 96), info.intervalShow);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 127), info.dayMaxLimit);
        if (info.style != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 244), info.style);
        }
        if (info.successfulMsg != null && !info.successfulMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 3), info.successfulMsg);
        }
        if (info.errorMsg != null && !info.errorMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 172), info.errorMsg);
        }
        JsonUtils.putJsonModel(json, StringDecoder.decodeString(new byte[]{}, 40), info.styleInfo);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdMatrixInfo.RewardVideoInteractInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJsonFields((AdMatrixInfo.RewardVideoInteractInfo) jsonModel, json);
    }
}
