/*
 * Maps four long fields of a FeedErrorInfo (material type, width, feed type, error type) to and
 * from a JSONObject. Reading uses optLong, so a missing or non-numeric key gives 0. Writing omits
 * any field equal to 0, so 0 and absent are treated the same in both directions.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;

import com.kwad.components.ad.feed.monitor.FeedErrorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FeedErrorInfoConverter implements JsonConverter {
    /**
     * A null JSON object returns early and keeps the model's current values.
     */
    private static void fromJson(FeedErrorInfo feedErrorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optLong also accepts a numeric string, so "12" is read as 12. It truncates a double, so
        // 3.7 is read as 3.
        feedErrorInfo.materialType = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 126));
        feedErrorInfo.width = jSONObject.optLong(com.app.util.StringDecoder.decodeString(new byte[]{}, 190));
        feedErrorInfo.feedType = jSONObject.optLong(com.app.util.StringDecoder.decodeString(new byte[]{}, 200));
        feedErrorInfo.errorType = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 205));
    }

    /**
     * Reuses the passed object, or creates one when it is null, and returns it.
     */
    private static JSONObject toJsonObject(FeedErrorInfo feedErrorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A materialType of 0 is written as no key, so after a round trip it cannot be told apart
        // from a missing value.
        if (feedErrorInfo.materialType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 151), feedErrorInfo.materialType);
        }
        if (feedErrorInfo.width != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 212), feedErrorInfo.width);
        }
        if (feedErrorInfo.feedType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 207), feedErrorInfo.feedType);
        }
        if (feedErrorInfo.errorType != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 247), feedErrorInfo.errorType);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((FeedErrorInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonObject((FeedErrorInfo) jsonModel, jSONObject);
    }
}
