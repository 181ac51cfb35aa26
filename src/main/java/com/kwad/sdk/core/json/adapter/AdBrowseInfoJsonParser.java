/*
 * Converts an AdStyleInfo.AdBrowseInfo to and from a JSONObject for the JsonConverter interface.
 * parseJson and toJson cast the generic JsonModel and pass it to the private static helpers, which
 * get every key from StringDecoder.decodeString at call time. Reading overwrites all three fields,
 * while writing skips any field still at its default, so a default value and a missing key read
 * back the same.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;


public final class AdBrowseInfoJsonParser implements JsonConverter {
    private static void parseFields(AdStyleInfo.AdBrowseInfo adBrowseInfo, final JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adBrowseInfo.enableAdBrowse = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 193));
        adBrowseInfo.adBrowseDuration = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 175));
        adBrowseInfo.rewardDescription = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 65));
        // optString returns the text of JSONObject.NULL for a JSON null, so that text is mapped
        // back to an empty string; a real string value equal to it is emptied as well.
        if (JSONObject.NULL.toString().equals(adBrowseInfo.rewardDescription)) {
            adBrowseInfo.rewardDescription = "";
        }
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((AdStyleInfo.AdBrowseInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonFields((AdStyleInfo.AdBrowseInfo) jsonModel, jsonObject);
    }

    private static JSONObject toJsonFields(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject jsonObject) {
        // With no target a fresh object is made; otherwise the caller's object is filled in and
        // that same instance is returned.
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        // Zero counts as unset and is left out, which parseFields reads back as 0 through optInt's
        // default.
        if (adBrowseInfo.enableAdBrowse != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 17), adBrowseInfo.enableAdBrowse);
        }
        if (adBrowseInfo.adBrowseDuration != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 80), adBrowseInfo.adBrowseDuration);
        }
        if (!(adBrowseInfo.rewardDescription == null || adBrowseInfo.rewardDescription.equals(""))) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 95), adBrowseInfo.rewardDescription);
        }
        return result;
    }
}
