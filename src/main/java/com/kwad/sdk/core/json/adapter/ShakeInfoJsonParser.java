/*
 * Moves a ShakeInfo's title, subtitle, acceleration, clickDisabled flag and componentIndex between
 * the model and a JSONObject for the JsonConverter interface. Parsing fills every field from opt*
 * defaults, while writing keeps only non-default values, so an all-default ShakeInfo yields an
 * empty new object or leaves a passed-in object unchanged. Keys come from
 * StringDecoder.decodeString.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class ShakeInfoJsonParser implements JsonConverter {
    private static void parseShakeInfo(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        shakeInfo.title = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 36));
        // A JSON null reaches here as the text "null" from optString and is stored as "" instead;
        // subtitle gets the same treatment.
        if (JSONObject.NULL.toString().equals(shakeInfo.title)) {
            shakeInfo.title = "";
        }
        shakeInfo.subtitle = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 183));
        if (JSONObject.NULL.toString().equals(shakeInfo.subtitle)) {
            shakeInfo.subtitle = "";
        }
        // acceleration and componentIndex read as 0 when absent or not numeric, and clickDisabled
        // reads as false.
        shakeInfo.acceleration = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 20));
        shakeInfo.clickDisabled = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 242));
        shakeInfo.componentIndex = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 40));
    }

    private static JSONObject toJsonShakeInfo(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (shakeInfo.title != null && !shakeInfo.title.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 210), shakeInfo.title);
        }
        if (shakeInfo.subtitle != null && !shakeInfo.subtitle.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 5), shakeInfo.subtitle);
        }
        // Zero acceleration is left out, so a reader using optInt still sees 0; acceleration 15 is
        // written, 0 is not.
        if (shakeInfo.acceleration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 210), shakeInfo.acceleration);
        }
        // Only a true clickDisabled is written; false is the value optBoolean gives for a missing
        // key.
        if (shakeInfo.clickDisabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 92), shakeInfo.clickDisabled);
        }
        if (shakeInfo.componentIndex != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 254), shakeInfo.componentIndex);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseShakeInfo((AdMatrixInfo.ShakeInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonShakeInfo((AdMatrixInfo.ShakeInfo) jsonModel, jSONObject);
    }
}
