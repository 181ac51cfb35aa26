/*
 * Maps a commercial info model to and from a JSONObject: three long ids, two template strings, an
 * error code and message, and several integer type codes. Parsing reads each key with org.json's
 * opt getters, so a missing key gives 0 or an empty string instead of throwing. Writing skips any
 * field still at 0, null or empty, so a model read from a sparse object writes back as a sparse
 * one. The two interface methods only cast and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.geo.BaseCommercialInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

// JSON keys are decoded at runtime from byte arrays.
public final class CommercialInfoConverter2 implements JsonConverter {
    private static void parseBaseInfo(BaseCommercialInfo info, JSONObject jsonObject) {
        // Null input returns early, leaving every field of the model unchanged.
        if (jsonObject == null) return;
        info.creativeId = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 134));
        info.llsid = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 222));
        info.posId = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 2));
        info.templateId = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 129));
        // org.json's optString turns a JSON null value into the text "null", which equals
        // JSONObject.NULL.toString(). This maps that case to an empty string. A real string "null"
        // is also turned into an empty string.
        if (JSONObject.NULL.toString().equals(info.templateId)) info.templateId = "";
        info.templateVersion = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 73));
        if (JSONObject.NULL.toString().equals(info.templateVersion)) info.templateVersion = "";
        info.tkPublishType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 37));
        info.errorCode = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 18));
        info.errorMsg = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 120));
        if (JSONObject.NULL.toString().equals(info.errorMsg)) info.errorMsg = "";
        info.campaignType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 3));
        info.ocpcActionType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 186));
        info.industryFirstLevelId = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 248));
        info.adOperationType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 99));
        info.webUriSourceType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 168));
    }

    private static JSONObject toJsonBaseInfo(BaseCommercialInfo info, JSONObject jsonObject) {
        // A null target gets a new object. A non-null one is filled in place and returned, so the
        // caller may merge these keys into an object it already holds.
        if (jsonObject == null) jsonObject = new JSONObject();
        // Zero means unset here. A creativeId of 5 writes the key with value 5, while 0 writes
        // nothing, and parsing that output gives 0 again.
        if (info.creativeId != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 128), info.creativeId);
        if (info.llsid != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 35), info.llsid);
        if (info.posId != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 45), info.posId);
        if (info.templateId != null && !info.templateId.equals(""))
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 206), info.templateId);
        if (info.templateVersion != null && !info.templateVersion.equals(""))
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 157), info.templateVersion);
        if (info.tkPublishType != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 162), info.tkPublishType);
        // An errorCode of 0 is likewise left out, so after a round trip an explicit 0 cannot be
        // told apart from an absent code.
        if (info.errorCode != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 193), info.errorCode);
        if (info.errorMsg != null && !info.errorMsg.equals(""))
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 242), info.errorMsg);
        if (info.campaignType != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 183), info.campaignType);
        if (info.ocpcActionType != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 20), info.ocpcActionType);
        if (info.industryFirstLevelId != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 104), info.industryFirstLevelId);
        if (info.adOperationType != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 181), info.adOperationType);
        if (info.webUriSourceType != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 88), info.webUriSourceType);
        return jsonObject;
    }

    @Override
    public final void parseModel(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException when the model is not a BaseCommercialInfo; toJson
        // behaves the same way.
        parseBaseInfo((BaseCommercialInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonBaseInfo((BaseCommercialInfo) jsonModel, jsonObject);
    }
}
