/*
 * Reads and writes the boolean enabled flag of a TemplateFlag for the JsonConverter contract.
 * parseJson copies it with optBoolean, which gives false for a missing key. toJson adds the key
 * only when the flag is true.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TemplateFlag;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class TachikomaFlagJsonParser implements JsonConverter {

    /**
     * Null input leaves enabled as it was.
     */
    private static void readFlag(TemplateFlag templateFlag, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean also accepts the strings "true" and "false" in any letter case, and any other
        // value reads as false.
        templateFlag.enabled = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 230));
    }

    private static JSONObject writeFlag(TemplateFlag templateFlag, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A false flag is not written, so a written object either has this key set to true or
        // lacks it.
        if (templateFlag.enabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 152), templateFlag.enabled);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFlag((TemplateFlag) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFlag((TemplateFlag) jsonModel, jSONObject);
    }
}
