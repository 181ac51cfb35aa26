/*
 * Reads and writes the single payload string of a StatusJsHandler.PayloadResult against a
 * JSONObject. The JsonConverter entry points at the bottom cast the model and delegate to the two
 * private methods.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;

import com.kwad.components.ad.reward.callback.StatusJsHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardInfoConverter implements JsonConverter {
    private static void fromJson(StatusJsHandler.PayloadResult payloadResult, JSONObject jSONObject) {
        // With no JSON object, the existing payload is kept.
        if (jSONObject == null) {
            return;
        }
        payloadResult.payload = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 251));
        // A JSON null reads as "null" from optString and is stored as "". A missing key already
        // yields "".
        if (JSONObject.NULL.toString().equals(payloadResult.payload)) {
            payloadResult.payload = "";
        }
    }

    private static JSONObject toJsonObject(StatusJsHandler.PayloadResult payloadResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A null or empty payload adds no key, so the returned object holds only the keys it had
        // before.
        if (payloadResult.payload != null && !payloadResult.payload.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 109), payloadResult.payload);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast fails with ClassCastException if another model type is passed.
        fromJson((StatusJsHandler.PayloadResult) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonObject((StatusJsHandler.PayloadResult) jsonModel, jSONObject);
    }
}
