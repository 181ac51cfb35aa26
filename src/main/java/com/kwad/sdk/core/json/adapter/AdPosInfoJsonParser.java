/*
 * Converts between an AdPosInfo model and a JSONObject. fillFromJson copies six keyed values into
 * the model, and toJson writes them back, dropping posId, posType, enabled and sortWeight when
 * they hold 0 or false. The public JsonConverter methods cast the generic JsonModel to AdPosInfo
 * and delegate, so any other model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdPosInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class AdPosInfoJsonParser implements JsonConverter {

    /**
     * A null object leaves the model untouched; otherwise every field is overwritten, with the opt
     * getters giving 0 or false for a missing or unconvertible key.
     */
    private static void fillFromJson(AdPosInfo adPosInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adPosInfo.posId = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 120));
        adPosInfo.posType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 121));
        adPosInfo.enabled = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 54));
        // The fallback is parsed from a decoded string with new Long before optLong runs, so a
        // non-numeric string throws NumberFormatException even when the key is present; extraFlag
        // below works the same way with new Integer.
        adPosInfo.expireTime =
                jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 189), new Long(StringDecoder.decodeString(new byte[]{}, 75)).longValue());
        adPosInfo.sortWeight = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 29));
        adPosInfo.extraFlag = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 254), new Integer(StringDecoder.decodeString(new byte[]{}, 143)).intValue());
    }

    private static JSONObject toJson(AdPosInfo adPosInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adPosInfo.posId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 185), adPosInfo.posId);
        }
        if (adPosInfo.posType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 142), adPosInfo.posType);
        }
        // Only true is written; optBoolean reads an absent key as false.
        if (adPosInfo.enabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 205), adPosInfo.enabled);
        }
        // expireTime and extraFlag are written even when zero, so the output always carries both
        // keys.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 28), adPosInfo.expireTime);
        if (adPosInfo.sortWeight != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 95), adPosInfo.sortWeight);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 236), adPosInfo.extraFlag);
        return jSONObject;
    }

    @Override
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((AdPosInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdPosInfo) jsonModel, jSONObject);
    }
}
