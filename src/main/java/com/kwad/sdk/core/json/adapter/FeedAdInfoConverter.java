/*
 * Reads and writes the template config string and height ratio of a FeedAdInfo against a
 * JSONObject. Fields at their default value are left out on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FeedAdInfoConverter implements JsonConverter {
    private static void fromJson(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A JSON null, which optString reads as "null", is stored as "". A missing key gives ""
        // directly.
        feedAdInfo.templateConfig = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 168));
        if (JSONObject.NULL.toString().equals(feedAdInfo.templateConfig)) {
            feedAdInfo.templateConfig = "";
        }
        // optDouble yields NaN when the key is missing or its value is not a number.
        feedAdInfo.heightRatio = jSONObject.optDouble(StringDecoder.decodeString(new byte[]{}, 182));
    }

    private static JSONObject toJsonObject(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (feedAdInfo.templateConfig != null && !feedAdInfo.templateConfig.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 118), feedAdInfo.templateConfig);
        }
        // Only an exact 0.0 is skipped. A NaN from a missing key compares unequal to 0.0, so it
        // reaches putValue.
        if (feedAdInfo.heightRatio != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 154), feedAdInfo.heightRatio);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any other model type.
        fromJson((AdStyleInfo.FeedAdInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonObject((AdStyleInfo.FeedAdInfo) jsonModel, jSONObject);
    }
}
