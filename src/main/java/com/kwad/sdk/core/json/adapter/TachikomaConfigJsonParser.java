/*
 * Reads and writes the int version of a Template through parseJson and toJson, which cast the
 * model and delegate. Reading falls back to a default when the key is missing. Writing adds the
 * version with no check, so a zero version is written too.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.Template;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class TachikomaConfigJsonParser implements JsonConverter {

    private static void readConfig(Template template, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The default comes from parsing a decoded string with new Integer(...).intValue(). If
        // that string is not a decimal integer, this line throws NumberFormatException, even when
        // the key is present.
        template.version = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 62), new Integer(StringDecoder.decodeString(new byte[]{}, 62)).intValue());
    }

    private static JSONObject writeConfig(Template template, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the fields in the other converters here, this one has no zero check, so every
        // call adds this key.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 253), template.version);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readConfig((Template) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeConfig((Template) jsonModel, jSONObject);
    }
}
