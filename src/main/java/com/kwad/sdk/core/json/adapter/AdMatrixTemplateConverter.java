/*
 * Reads and writes the two fields of a matrix template model, a text id and an integer render
 * type, against a JSONObject. The public interface methods cast the generic model and hand it to a
 * private static pair of methods, so reading and writing share no state beyond the model itself. A
 * field left at its default is not written, and reading a missing key gives back that same
 * default.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

// JSON keys are decoded at runtime from byte arrays.
public final class AdMatrixTemplateConverter implements JsonConverter {
    private static void parseMatrixTemplate(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject jsonObject) {
        // A null object returns at once and leaves both fields as they were instead of resetting
        // them.
        if (jsonObject == null) return;
        baseMatrixTemplate.templateId = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 28));
        if (JSONObject.NULL.toString().equals(baseMatrixTemplate.templateId))
            baseMatrixTemplate.templateId = "";
        baseMatrixTemplate.renderType = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 77));
    }

    private static JSONObject toJsonMatrixTemplate(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject jsonObject) {
        // With no target object a new one is built; otherwise the keys are added into the caller's
        // object and that same object is returned.
        if (jsonObject == null) jsonObject = new JSONObject();
        if (baseMatrixTemplate.templateId != null && !baseMatrixTemplate.templateId.equals(""))
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 147), baseMatrixTemplate.templateId);
        if (baseMatrixTemplate.renderType != 0)
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 199), baseMatrixTemplate.renderType);
        return jsonObject;
    }

    @Override
    public final void parseModel(JsonModel jsonModel, JSONObject jsonObject) {
        parseMatrixTemplate((AdMatrixInfo.BaseMatrixTemplate) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJsonMatrixTemplate((AdMatrixInfo.BaseMatrixTemplate) jsonModel, jsonObject);
    }
}
