package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdPosInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.decoder.SecondaryStringDecoder;

import app.strings.ByteDecoder.ByteArrayStringDecoder.ConstantStrings.StringDecoder;

import org.json.JSONObject;

public final class AdPosInfoJsonParser implements JsonConverter {

    private static void fillFromJson(AdPosInfo adPosInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adPosInfo.posId = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 120));
        adPosInfo.posType = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[]{}, 121));
        adPosInfo.enabled = jSONObject.optBoolean(SecondaryStringDecoder.decodeString(new byte[]{}, 54));
        adPosInfo.expireTime =
                jSONObject.optLong(SecondaryStringDecoder.decodeString(new byte[]{}, 189), new Long(StringDecoder.decode(new byte[]{}, 75)).longValue());
        adPosInfo.sortWeight = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[]{}, 29));
        adPosInfo.extraFlag = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[]{}, 254), new Integer(StringDecoder.decode(new byte[]{}, 143)).intValue());
    }

    private static JSONObject toJson(AdPosInfo adPosInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adPosInfo.posId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 185), adPosInfo.posId);
        }
        if (adPosInfo.posType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 142), adPosInfo.posType);
        }
        if (adPosInfo.enabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 205), adPosInfo.enabled);
        }
        JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 28), adPosInfo.expireTime);
        if (adPosInfo.sortWeight != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 95), adPosInfo.sortWeight);
        }
        JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 236), adPosInfo.extraFlag);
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
