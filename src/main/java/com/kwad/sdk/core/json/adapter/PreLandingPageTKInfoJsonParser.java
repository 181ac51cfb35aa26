/*
 * Maps the single preLandingPageShowType field of AdMatrixInfo.PreLandingPageTKInfo to and from
 * JSON, with the public JsonConverter methods casting the generic model and delegating to the
 * private static overloads.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class PreLandingPageTKInfoJsonParser implements JsonConverter {

    private static void fillFromJson(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // When the key is missing or not an int, the value falls back to an integer parsed from a
        // decoded string with new Integer.
        preLandingPageTKInfo.preLandingPageShowType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 68), new Integer(StringDecoder.decodeString(new byte[]{}, 151)).intValue());
    }

    private static JSONObject toJson(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Written unconditionally, so even a zero show type appears in the output.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 74), preLandingPageTKInfo.preLandingPageShowType);
        return jSONObject;
    }

    @Override
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((AdMatrixInfo.PreLandingPageTKInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdMatrixInfo.PreLandingPageTKInfo) jsonModel, jSONObject);
    }
}
