/*
 * Converts a TemplateConfig of three string fields to and from JSON. parseJson reads each field
 * with optString and turns the text null into an empty string. toJson writes each field only when
 * it is non-null and non-empty, into the given object or a new one. Both public methods cast the
 * model, so any other JsonModel type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class TemplateConfigJsonParser implements JsonConverter {

    private static void parseTemplateConfig(TemplateConfig templateConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString returns an empty string for a missing key.
        templateConfig.h5Url = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 231));
        // JSONObject.NULL.toString() is the text null, so a JSON null, or the literal text null,
        // becomes an empty string here. The same rule repeats for the next two fields.
        if (JSONObject.NULL.toString().equals(templateConfig.h5Url)) {
            templateConfig.h5Url = "";
        }
        templateConfig.h5Version = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 251));
        if (JSONObject.NULL.toString().equals(templateConfig.h5Version)) {
            templateConfig.h5Version = "";
        }
        templateConfig.h5Checksum = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 63));
        if (JSONObject.NULL.toString().equals(templateConfig.h5Checksum)) {
            templateConfig.h5Checksum = "";
        }
    }

    private static JSONObject buildTemplateConfig(TemplateConfig templateConfig, JSONObject jSONObject) {
        // A given object is filled in place and returned, so keys already in it survive unless
        // they are overwritten.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Empty and null strings are treated alike and produce no key. For example, an empty
        // h5Version writes nothing, and optString reads that absence back as empty.
        if (templateConfig.h5Url != null && !templateConfig.h5Url.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 108), templateConfig.h5Url);
        }
        if (templateConfig.h5Version != null && !templateConfig.h5Version.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 90), templateConfig.h5Version);
        }
        if (templateConfig.h5Checksum != null && !templateConfig.h5Checksum.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 3), templateConfig.h5Checksum);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseTemplateConfig((TemplateConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildTemplateConfig((TemplateConfig) jsonModel, jSONObject);
    }
}
