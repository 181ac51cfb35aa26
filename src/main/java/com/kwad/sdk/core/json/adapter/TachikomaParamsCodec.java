/*
 * Converts the single int value of TachikomaParams to and from a JSONObject for JsonConverter.
 * parseJson casts and reads it with optInt, and toJson casts and writes it only when nonzero.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class TachikomaParamsCodec implements JsonConverter {
    /**
     * A null json leaves value unchanged. Otherwise a missing or non-numeric key sets it to 0.
     */
    private static void readFromJson(TachikomaParams tachikomaParams, JSONObject json) {
        if (json == null) {
            return;
        }
        tachikomaParams.value = json.optInt(StringDecoder
                .decodeString(new byte[]{}, 178));
    }

    private static JSONObject writeToJson(TachikomaParams tachikomaParams, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }

        // value 0 counts as the default and is not written, so toJson can return the object with
        // no key added; a value of 7 adds one.
        if (tachikomaParams.value != 0) {
            JsonUtils.putValue(result, StringDecoder.decodeString(new byte[]{}, 116), tachikomaParams.value);
        }

        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException when the model is not a TachikomaParams.
        readFromJson((TachikomaParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeToJson((TachikomaParams) model, json);
    }
}
