/*
 * Converts an AdStatusInfo model to and from an org.json JSONObject for the JsonConverter
 * interface. The public overrides cast the generic JsonModel and hand off to private static
 * overloads of the same names, which hold the field logic. Reading pulls six scalar fields with
 * optBoolean, optLong and optInt, so an absent or mistyped key falls back to false or 0. Writing
 * emits each field only when it is true or nonzero. Keys in both directions are produced by
 * StringDecoder at call time, not read from constants.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class AdStatusInfoJsonParser implements JsonConverter {
    /**
     * Assigns all six fields unconditionally, so any earlier value is replaced by either the JSON
     * value or the opt default.
     */
    private static void readFromJson(
            AdStatusInfo adStatusInfo,
            JSONObject jSONObject) {
        // A null source leaves the model untouched rather than resetting its fields to defaults.
        if (jSONObject == null) return;
        // optBoolean gives false when the key is missing or the value cannot be read as a boolean;
        // e.g. an empty object yields loadFromCache false.
        adStatusInfo.loadFromCache =
                jSONObject.optBoolean(
                        StringDecoder.decodeString(
                                new byte[] {},
                                68));
        // optLong gives 0 for a missing or non-numeric value, and a fractional number such as 12.9
        // is truncated to 12.
        adStatusInfo.loadDataTime =
                jSONObject.optLong(
                        StringDecoder.decodeString(
                                new byte[] {},
                                183));
        adStatusInfo.downloadFinishTime =
                jSONObject.optLong(
                        StringDecoder.decodeString(
                                new byte[] {},
                                201));
        adStatusInfo.downloadType =
                jSONObject.optInt(
                        StringDecoder.decodeString(
                                new byte[] {},
                                32));
        adStatusInfo.downloadSize =
                jSONObject.optLong(
                        StringDecoder.decodeString(
                                new byte[] {},
                                238));
        adStatusInfo.downloadStatus =
                jSONObject.optInt(
                        StringDecoder.decodeString(
                                new byte[] {},
                                230));
    }

    /**
     * When the caller passes an object, it is filled and returned, and keys already in it stay
     * unless a written key replaces them; otherwise a new object is created.
     */
    private static JSONObject writeToJson(
            AdStatusInfo adStatusInfo,
            JSONObject result) {
        if (result == null) {
            result = new JSONObject();
        }
        // Only true or nonzero values are written, so a model at its defaults produces no keys;
        // e.g. downloadType 0 with downloadSize 2048 yields a single entry, for the size.
        if (adStatusInfo.loadFromCache) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            40),
                    adStatusInfo.loadFromCache);
        }
        if (adStatusInfo.loadDataTime != 0) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            48),
                    adStatusInfo.loadDataTime);
        }
        if (adStatusInfo.downloadFinishTime != 0) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            60),
                    adStatusInfo.downloadFinishTime);
        }
        if (adStatusInfo.downloadType != 0) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            106),
                    adStatusInfo.downloadType);
        }
        if (adStatusInfo.downloadSize != 0) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            74),
                    adStatusInfo.downloadSize);
        }
        if (adStatusInfo.downloadStatus != 0) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            220),
                    adStatusInfo.downloadStatus);
        }
        return result;
    }

    /**
     * Casts to AdStatusInfo, so passing any other JsonModel throws ClassCastException before
     * anything is read.
     */
    @Override
    public final void readFromJson(
            JsonModel jsonModel,
            JSONObject jSONObject) {
        readFromJson((AdStatusInfo) jsonModel, jSONObject);
    }

    /**
     * Same cast as the reading override; the return value is whatever object the static writer
     * filled, possibly the caller's own.
     */
    @Override
    public final JSONObject writeToJson(
            JsonModel jsonModel,
            JSONObject jSONObject) {
        return writeToJson((AdStatusInfo) jsonModel, jSONObject);
    }
}
