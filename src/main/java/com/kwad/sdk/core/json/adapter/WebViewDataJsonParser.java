/*
 * Converts a TemplateExtra, which holds an AdTemplate and two strings, to and from a JSONObject
 * for JsonConverter. The public overrides cast and delegate to private static overloads. Reading
 * builds a fresh AdTemplate from a sub-object via its parseJson, and writing stores it via
 * JsonUtils.putModel. Both strings are adjusted on read so that the text form of JSONObject.NULL
 * becomes empty, and on write empty or null strings are left out.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.handler.template.TemplateExtra;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class WebViewDataJsonParser implements JsonConverter {
    private static void readFromJson(
            TemplateExtra templateExtra,
            JSONObject jSONObject) {
        if (jSONObject == null) return;
        // A new AdTemplate replaces any existing one on every non-null read, and it receives null
        // from optJSONObject when the key is missing.
        templateExtra.adTemplate = new AdTemplate();
        templateExtra.adTemplate.parseJson(
                jSONObject.optJSONObject(
                        StringDecoder.decodeString(
                                new byte[] {},
                                229)));
        templateExtra.templateId =
                jSONObject.optString(
                        StringDecoder.decodeString(
                                new byte[] {},
                                169));
        // Maps the text form of JSON null to an empty string, so the writer later skips it instead
        // of emitting that text back as a real value.
        if (JSONObject.NULL.toString().equals(templateExtra.templateId)) {
            templateExtra.templateId = "";
        }
        templateExtra.extra =
                jSONObject.optString(
                        StringDecoder.decodeString(
                                new byte[] {},
                                37));
        if (JSONObject.NULL.toString().equals(templateExtra.extra)) {
            templateExtra.extra = "";
        }
    }

    /**
     * Fills and returns the caller's object when given one, otherwise a new object.
     */
    private static JSONObject writeToJson(
            TemplateExtra templateExtra,
            JSONObject result) {
        if (result == null) {
            result = new JSONObject();
        }
        JsonUtils.putModel(
                result,
                StringDecoder.decodeString(
                        new byte[] {},
                        215),
                templateExtra.adTemplate);
        // Strings are written only when non-null and non-empty, matching the empty default
        // optString gives on read.
        if (templateExtra.templateId != null && !templateExtra.templateId.equals("")) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            153),
                    templateExtra.templateId);
        }
        if (templateExtra.extra != null && !templateExtra.extra.equals("")) {
            JsonUtils.putValue(
                    result,
                    StringDecoder.decodeString(
                            new byte[] {},
                            227),
                    templateExtra.extra);
        }
        return result;
    }

    /**
     * Casts to TemplateExtra; any other JsonModel throws ClassCastException.
     */
    @Override
    public final void readFromJson(
            JsonModel jsonModel,
            JSONObject jSONObject) {
        readFromJson((TemplateExtra) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeToJson(
            JsonModel jsonModel,
            JSONObject jSONObject) {
        return writeToJson((TemplateExtra) jsonModel, jSONObject);
    }
}
