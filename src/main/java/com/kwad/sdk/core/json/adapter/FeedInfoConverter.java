/*
 * Converts a FeedInfo whose only mapped field is a nested AdInteractionInfo. Reading hands the
 * nested object to that model's own parseJson, and writing hands it to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FeedInfoConverter implements JsonConverter {
    private static void fromJson(AdMatrixInfo.FeedInfo feedInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A fresh AdInteractionInfo is created on every parse, replacing any earlier one, even
        // when the nested key is absent.
        feedInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        // optJSONObject returns null when the key is missing or its value is not an object. That
        // null is passed on to the nested parseJson.
        feedInfo.interactionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 237)));
    }

    private static JSONObject toJsonObject(AdMatrixInfo.FeedInfo feedInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // There is no null check here, so what a null interactionInfo produces is up to putModel.
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 172), feedInfo.interactionInfo);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((AdMatrixInfo.FeedInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonObject((AdMatrixInfo.FeedInfo) jsonModel, jSONObject);
    }
}
