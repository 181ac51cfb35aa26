/*
 * Reads and writes the type, status and message of a TachikomaInfo3 through the JsonConverter
 * interface, taking each JSON key from StringDecoder.decodeString. Parsing overwrites fields with
 * opt* defaults, which are 0 for numbers and an empty string for text. Building writes a field
 * only when it differs from that default.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo3;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class TachikomaInfoConverter implements JsonConverter {
    /**
     * A null object does nothing, and the model keeps its current values.
     */
    private static void parseTachikomaInfo(TachikomaInfo3 tachikomaInfo3, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        tachikomaInfo3.type = jSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 3));
        tachikomaInfo3.status = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 163));
        tachikomaInfo3.message = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 18));
        // optString yields the text null for a JSON null value, which is normalised to an empty
        // string so it is not written back out.
        if (JSONObject.NULL.toString().equals(tachikomaInfo3.message)) {
            tachikomaInfo3.message = "";
        }
    }

    /**
     * Adds to the caller's object, or to a new one if null, and returns it. For example, type 2,
     * status 0 and an empty message yield one key.
     */
    private static JSONObject buildTachikomaJson(TachikomaInfo3 tachikomaInfo3, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (tachikomaInfo3.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 35), tachikomaInfo3.type);
        }
        if (tachikomaInfo3.status != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 202), tachikomaInfo3.status);
        }
        if (tachikomaInfo3.message != null && !tachikomaInfo3.message.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 241), tachikomaInfo3.message);
        }
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseTachikomaInfo((TachikomaInfo3) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildTachikomaJson((TachikomaInfo3) jsonModel, jSONObject);
    }
}
