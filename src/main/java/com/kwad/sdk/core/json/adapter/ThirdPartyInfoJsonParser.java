package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.ThirdPartyInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;


public final class ThirdPartyInfoJsonParser implements JsonConverter {
    private static void parseFields(ThirdPartyInfo thirdPartyInfo, final JSONObject jsonObject) {
        // Nothing is changed when the source is null; otherwise all five fields are reassigned
        // below.
        if (jsonObject == null) {
            return;
        }
        thirdPartyInfo.thirdUserId = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 28));
        // optString returns the text of JSONObject.NULL for a JSON null, so that text is replaced
        // by an empty string; the same applies to thirdUserName and thirdInterest.
        if (JSONObject.NULL.toString().equals(thirdPartyInfo.thirdUserId)) {
            thirdPartyInfo.thirdUserId = "";
        }
        thirdPartyInfo.thirdUserName = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 188));
        if (JSONObject.NULL.toString().equals(thirdPartyInfo.thirdUserName)) {
            thirdPartyInfo.thirdUserName = "";
        }
        // optInt returns 0 when the key is absent or not numeric, so a missing age or gender reads
        // as 0.
        thirdPartyInfo.thirdAge = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 179));
        thirdPartyInfo.thirdGender = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 60));
        thirdPartyInfo.thirdInterest = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 93));
        if (JSONObject.NULL.toString().equals(thirdPartyInfo.thirdInterest)) {
            thirdPartyInfo.thirdInterest = "";
        }
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((ThirdPartyInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((ThirdPartyInfo) jsonModel, jsonObject);
    }

    private static JSONObject toJsonFields(ThirdPartyInfo thirdPartyInfo, JSONObject jsonObject) {
        // A null target is replaced by a new object; a given target is filled in and returned as
        // is.
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        // Null and empty strings are both skipped, so either reads back as an empty string.
        if (!(thirdPartyInfo.thirdUserId == null || thirdPartyInfo.thirdUserId.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 41), thirdPartyInfo.thirdUserId);
        }
        if (!(thirdPartyInfo.thirdUserName == null || thirdPartyInfo.thirdUserName.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 24), thirdPartyInfo.thirdUserName);
        }
        // Age and gender are written only when non-zero, so a value of 0 leaves no key and reads
        // back as 0 through optInt's default.
        if (thirdPartyInfo.thirdAge != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 180), thirdPartyInfo.thirdAge);
        }
        if (thirdPartyInfo.thirdGender != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 181), thirdPartyInfo.thirdGender);
        }
        if (!(thirdPartyInfo.thirdInterest == null || thirdPartyInfo.thirdInterest.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 224), thirdPartyInfo.thirdInterest);
        }
        return result;
    }
}
