/*
 * Maps an AdMatrixInfo.FullScreenInfo, whose only shown field is a nested AdInteractionInfo, to
 * and from JSON. The nested part is handed to that model's own parseJson when reading and to
 * JsonUtils.putJsonModel when writing.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class FullScreenInfoConverter implements JsonConverter {
    private static void parseFullScreenInfo(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A fresh AdInteractionInfo replaces any previous one before parsing; when the nested key
        // is missing, optJSONObject yields null and parseJson receives that null.
        fullScreenInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        fullScreenInfo.interactionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 91)));
    }

    private static JSONObject buildFullScreenJson(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The nested model is written without any null or default check, unlike the scalar fields
        // in the other converters.
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 162), fullScreenInfo.interactionInfo);
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFullScreenInfo((AdMatrixInfo.FullScreenInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildFullScreenJson((AdMatrixInfo.FullScreenInfo) jsonModel, jSONObject);
    }
}
