/*
 * Converts AdMatrixInfo.TemplateData, which holds two long time fields and one string, to and from
 * JSON. parseJson reads the longs with a 0 fallback and maps the text null to empty. toJson writes
 * only non-zero longs and a non-empty string. Both public methods cast the model, so another
 * JsonModel type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class TemplateDataJsonParser implements JsonConverter {

    private static void parseTemplateData(AdMatrixInfo.TemplateData templateData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optLong yields 0 for a missing or non-numeric key, so both times reset to 0 when absent.
        templateData.templateShowTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 135));
        templateData.templateDelayTime = jSONObject.optLong(com.app.util.StringDecoder.decodeString(new byte[]{}, 54));
        templateData.data = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 25));
        // JSONObject.NULL.toString() is the text null, so a JSON null read as that text becomes an
        // empty string.
        if (JSONObject.NULL.toString().equals(templateData.data)) {
            templateData.data = "";
        }
    }

    private static JSONObject buildTemplateData(AdMatrixInfo.TemplateData templateData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero time writes no key. For example, a show time of 0 and a delay time of 1500 give
        // only the delay key.
        if (templateData.templateShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 177), templateData.templateShowTime);
        }
        if (templateData.templateDelayTime != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 199), templateData.templateDelayTime);
        }
        // Null and empty data are both left out.
        if (templateData.data != null && !templateData.data.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 11), templateData.data);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseTemplateData((AdMatrixInfo.TemplateData) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildTemplateData((AdMatrixInfo.TemplateData) jsonModel, jSONObject);
    }
}
