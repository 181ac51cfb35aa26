/*
 * Reads and writes the single enabled flag of a TachikomaState. False is the default on read and
 * is never written, so only a true flag produces a key.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaState;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaStateParser implements JsonConverter {

    private static void parseFromJson(TachikomaState tachikomaState, JSONObject json) {
        // A null source leaves enabled unchanged rather than clearing it.
        if (json == null) {
            return;
        }
        // optBoolean gives false when the key is missing or its value is not a boolean.
        tachikomaState.enabled = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 196));
    }

    private static JSONObject buildJson(TachikomaState tachikomaState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean enabled = tachikomaState.enabled;
        // Skipping false loses nothing: an absent key reads back as false.
        if (enabled) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 134), enabled);
        }
        return json;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if the model is not a TachikomaState.
        parseFromJson((TachikomaState) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((TachikomaState) jsonModel, json);
    }
}
