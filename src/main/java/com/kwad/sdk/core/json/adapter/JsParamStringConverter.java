/*
 * Reads and writes the single string value of JsonFieldHandler.JsonFieldParams. parseJson and
 * toJson cast the model and hand it to readFrom and writeTo. A null or empty value is never
 * written, and a missing or JSON-null entry reads back as "".
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.jshandler.permission.JsonFieldHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtil;

import org.json.JSONObject;


public final class JsParamStringConverter implements JsonConverter {
    private static void readFrom(JsonFieldHandler.JsonFieldParams jsonFieldParams,
                                 JSONObject json) {
        if (json == null) {
            return;
        }
        // optString yields "" for a missing key and the text "null" for a JSON null value.
        jsonFieldParams.value =
                json.optString(StringDecoder.decodeString(new byte[]{}, 132));
        // Maps that "null" text to "" so both absent cases give the same empty value.
        if (JSONObject.NULL.toString().equals(jsonFieldParams.value)) {
            jsonFieldParams.value = "";
        }
    }

    private static JSONObject writeTo(JsonFieldHandler.JsonFieldParams jsonFieldParams,
                                      JSONObject json) {
        // Adds to the caller's object when one is given, otherwise to a fresh one, and returns it.
        if (json == null) {
            json = new JSONObject();
        }
        String value = jsonFieldParams.value;
        // Skips both null and "", so an empty value produces no key at all.
        if (value != null && !value.equals("")) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 187),
                    jsonFieldParams.value);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((JsonFieldHandler.JsonFieldParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((JsonFieldHandler.JsonFieldParams) model, json);
    }
}
