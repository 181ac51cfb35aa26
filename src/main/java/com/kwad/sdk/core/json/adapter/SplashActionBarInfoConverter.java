/*
 * Converts an AdMatrixInfo.SplashActionBarInfo, which holds a title string and a nested
 * AdMatrixInfo.DownloadTexts model, to and from JSON. The title follows the empty-string rules of
 * the other string fields. The nested model is read through its own parseJson and written through
 * JsonUtils.putModel. The overrides cast and delegate to the private static overloads.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class SplashActionBarInfoConverter implements JsonConverter {
    private static void readFields(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        splashActionBarInfo.title = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 90));
        // A JSON null reaches here as the text form of JSONObject.NULL and is stored as an empty
        // string.
        if (JSONObject.NULL.toString().equals(splashActionBarInfo.title)) {
            splashActionBarInfo.title = "";
        }
        // A new DownloadTexts always replaces the old one. It is parsed even when optJSONObject
        // returns null because the key is missing or is not an object.
        splashActionBarInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        splashActionBarInfo.downloadTexts.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 14)));
    }

    private static JSONObject writeFields(AdMatrixInfo.SplashActionBarInfo splashActionBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = splashActionBarInfo.title;
        // A null or empty title adds no key.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 62), splashActionBarInfo.title);
        }
        // The nested model is handed to putModel without a null check here.
        JsonUtils.putModel(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 71), splashActionBarInfo.downloadTexts);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException for other model types.
        readFields((AdMatrixInfo.SplashActionBarInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo.SplashActionBarInfo) jsonModel, jSONObject);
    }
}
