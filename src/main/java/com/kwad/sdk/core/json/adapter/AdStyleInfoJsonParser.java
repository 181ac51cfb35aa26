/*
 * Converts an AdStyleInfo model to and from a JSONObject for JsonConverter, with public overrides
 * that cast and delegate to private static overloads. Reading builds five nested style models,
 * each created fresh and filled by its own parseJson from a sub-object, and then reads one string
 * and one boolean. Writing stores the five nested models through JsonUtils.putModel and adds the
 * string and the boolean only when they are non-empty or true. Keys come from StringDecoder at
 * call time.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class AdStyleInfoJsonParser implements JsonConverter {
    /**
     * Every field is overwritten on each call that has a non-null source.
     */
    private static void readFromJson(
            AdStyleInfo adStyleInfo,
            JSONObject jSONObject) {
        // A null source leaves the nested models and the scalar fields as they were.
        if (jSONObject == null) return;
        // Each nested model is replaced by a new instance before parsing, so nothing from an
        // earlier read carries over. When the key is absent, parseJson receives the null that
        // optJSONObject returns.
        adStyleInfo.playDetailInfo = new AdStyleInfo.PlayDetailInfo();
        adStyleInfo.playDetailInfo.parseJson(
                jSONObject.optJSONObject(
                        StringDecoder.decodeString(
                                new byte[] {},
                                191)));
        adStyleInfo.playEndInfo = new AdStyleInfo.PlayEndInfo();
        adStyleInfo.playEndInfo.parseJson(
                jSONObject.optJSONObject(
                        StringDecoder.decodeString(
                                new byte[] {},
                                226)));
        adStyleInfo.feedAdInfo = new AdStyleInfo.FeedAdInfo();
        adStyleInfo.feedAdInfo.parseJson(
                jSONObject.optJSONObject(
                        StringDecoder.decodeString(
                                new byte[] {},
                                174)));
        adStyleInfo.adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
        adStyleInfo.adBrowseInfo.parseJson(
                jSONObject.optJSONObject(
                        StringDecoder.decodeString(
                                new byte[] {},
                                92)));
        adStyleInfo.extraDisplayInfo = new AdStyleInfo.ExtraDisplayInfo();
        adStyleInfo.extraDisplayInfo.parseJson(
                jSONObject.optJSONObject(
                        StringDecoder.decodeString(
                                new byte[] {},
                                57)));
        // optString gives an empty string for a missing key and turns non-string values into their
        // text form.
        adStyleInfo.playableExtraData =
                jSONObject.optString(
                        StringDecoder.decodeString(
                                new byte[] {},
                                221));
        // If the stored text equals the string form of JSONObject.NULL, it becomes empty, which
        // the writer treats as absent. This catches a JSON null if optString rendered it as text,
        // and equally a real string value with that exact content.
        if (JSONObject.NULL.toString().equals(adStyleInfo.playableExtraData)) {
            adStyleInfo.playableExtraData = "";
        }
        adStyleInfo.slideClick =
                jSONObject.optBoolean(
                        StringDecoder.decodeString(
                                new byte[] {},
                                243));
    }

    /**
     * Fills and returns the passed object, or a new one when null is passed.
     */
    private static JSONObject writeToJson(
            AdStyleInfo adStyleInfo,
            JSONObject result) {
        if (result == null) {
            result = new JSONObject();
        }
        // The nested models are always handed to putModel, and null handling for an absent model
        // is left to JsonUtils.
        JsonUtils.putModel(
                result,
                StringDecoder.decodeString(
                        new byte[] {},
                        240),
                adStyleInfo.playDetailInfo);
        JsonUtils.putModel(
                result,
                StringDecoder.decodeString(
                        new byte[] {},
                        171),
                adStyleInfo.playEndInfo);
        JsonUtils.putModel(
                result,
                StringDecoder.decodeString(
                        new byte[] {},
                        98),
                adStyleInfo.feedAdInfo);
        JsonUtils.putModel(
                result,
                StringDecoder.decodeString(
                        new byte[] {},
                        159),
                adStyleInfo.adBrowseInfo);
        JsonUtils.putModel(
                result,
                StringDecoder.decodeString(
                        new byte[] {},
                        159),
                adStyleInfo.extraDisplayInfo);
        // Null and empty strings are both left out; e.g. a value the reader turned into an empty
        // string produces no key.
        if (adStyleInfo.playableExtraData != null && !adStyleInfo.playableExtraData.equals("")) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            75),
                    adStyleInfo.playableExtraData);
        }
        // Written only when true, since false is the reader's default.
        if (adStyleInfo.slideClick) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            110),
                    adStyleInfo.slideClick);
        }
        return result;
    }

    /**
     * Casts to AdStyleInfo; other JsonModel types throw ClassCastException.
     */
    @Override
    public final void readFromJson(
            JsonModel jsonModel,
            JSONObject jSONObject) {
        readFromJson((AdStyleInfo) jsonModel, jSONObject);
    }

    /**
     * Returns whatever object the static writer filled, possibly the caller's own.
     */
    @Override
    public final JSONObject writeToJson(
            JsonModel jsonModel,
            JSONObject jSONObject) {
        return writeToJson((AdStyleInfo) jsonModel, jSONObject);
    }
}
