/*
 * Reads and writes the four fields of an AdInfo.AdPreloadInfo against a JSONObject: an identifier,
 * a type code, a tip text and a validity period. The public JsonConverter methods cast the model
 * and delegate to private typed helpers. Parsing fills the model in place. Writing adds to the
 * passed object, or to a new one when none is given.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class PreloadInfoJsonParser implements JsonConverter {
    private static void parseFromJson(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adPreloadInfo.preloadId = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 14));
        // optString returns the text "null" for a JSON null value, so that text is reset to "".
        if (JSONObject.NULL.toString().equals(adPreloadInfo.preloadId)) {
            adPreloadInfo.preloadId = "";
        }
        // A missing type reads as 0, the same value toJson treats as absent.
        adPreloadInfo.preloadType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 1));
        // Unlike preloadId, the tips field gets a decoded default and no "null" check, so a JSON
        // null is kept as the text "null".
        adPreloadInfo.preloadTips = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 62), new String(com.app.util.StringDecoder.decodeString(new byte[]{}, 130)));
        // The default comes from new Integer over a decoded string, which throws
        // NumberFormatException if that text is not an integer.
        adPreloadInfo.validityPeriod = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 234), new Integer(StringDecoder.decodeString(new byte[]{}, 48)).intValue());
    }

    private static JSONObject toJson(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The identifier and type are written only when non-empty or non-zero. Tips and validity
        // period are always passed to putValue, even when null or 0.
        if (adPreloadInfo.preloadId != null && !adPreloadInfo.preloadId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 158), adPreloadInfo.preloadId);
        }
        if (adPreloadInfo.preloadType != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 190), adPreloadInfo.preloadType);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 244), adPreloadInfo.preloadTips);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 203), adPreloadInfo.validityPeriod);
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((AdInfo.AdPreloadInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdInfo.AdPreloadInfo) jsonModel, jSONObject);
    }
}
