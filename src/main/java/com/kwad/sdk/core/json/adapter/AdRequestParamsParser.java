/*
 * Converts an AdRequestParams model to and from a JSONObject through the JsonConverter interface.
 * parseJson reads three int fields and one long field into the model, and toJson writes the
 * non-zero ones into a given or new object. Both public methods cast the model and delegate to a
 * private static helper, so passing any other JsonModel type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.AdRequestParams;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class AdRequestParamsParser implements JsonConverter {
    /**
     * A null object leaves the model untouched. Otherwise optInt and optLong give 0 for a missing
     * or non-numeric key, so every field is overwritten, with 0 as the fallback.
     */
    private static void parseRequestParams(AdRequestParams params, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        params.adStyle = jSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 202));
        params.taskType = jSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 182));
        params.count = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 220));
        params.longValue = jSONObject.optLong(com.app.util.StringDecoder.decodeString(new byte[]{}, 118));
    }

    private static JSONObject buildRequestParams(AdRequestParams params, JSONObject jSONObject) {
        // A caller's object is filled in place, so keys already in it stay; a new object is built
        // only when null is passed.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero fields are skipped, so a model with adStyle 0 and count 5 yields an object holding
        // only the count key.
        if (params.adStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 227), params.adStyle);
        }
        if (params.taskType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 227), params.taskType);
        }
        if (params.count != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 153), params.count);
        }
        if (params.longValue != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 8), params.longValue);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseRequestParams((AdRequestParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildRequestParams((AdRequestParams) jsonModel, jSONObject);
    }
}
