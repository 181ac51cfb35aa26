/*
 * Maps an AdMatrixInfo.NeoVideoInfo to JSON through its single nested AdInteractionInfo. Reading
 * and writing of the nested fields are left to that model's own JSON handling rather than done
 * here. The JsonModel overrides cast to NeoVideoInfo and delegate to the typed static methods.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class NeoVideoInfoParser implements JsonConverter {

    private static void fromJson(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Every read replaces any earlier AdInteractionInfo with a new one, so nothing from a
        // previous parse carries over.
        neoVideoInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        // optJSONObject yields null when the key is absent or holds a non-object value, and that
        // null is passed straight to parseJson.
        neoVideoInfo.interactionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 223)));
    }

    private static JSONObject toJson(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the scalar fields in the other parsers, no default check guards this write; the
        // nested model is always handed to JsonHelper.
        JsonHelper.putJsonModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 102), neoVideoInfo.interactionInfo);
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((AdMatrixInfo.NeoVideoInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdMatrixInfo.NeoVideoInfo) jsonModel, jSONObject);
    }
}
