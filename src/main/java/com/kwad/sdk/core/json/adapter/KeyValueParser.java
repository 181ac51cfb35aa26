/*
 * Converts a KeyValue pair to and from a JSONObject for the JsonConverter interface. readKeyValue
 * fills key and value from the object, and writeKeyValue puts them into an object it returns. Each
 * key is built by StringDecoder.decodeString. The two fields are handled independently: a JSON
 * null becomes an empty string, and an empty or null field is left out of the output.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValue;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class KeyValueParser implements JsonConverter {
    private static void readKeyValue(KeyValue keyValue, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // optString gives an empty string when the key is missing, and a JSON null comes back as
        // its text, which the next check clears.
        keyValue.key = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 140));
        if (JSONObject.NULL.toString().equals(keyValue.key)) {
            keyValue.key = "";
        }

        keyValue.value = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 33));
        if (JSONObject.NULL.toString().equals(keyValue.value)) {
            keyValue.value = "";
        }
    }

    private static JSONObject writeKeyValue(KeyValue keyValue, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // Each field is written only when it is non-null and non-empty. For example, key "a" with
        // value "" gives an object holding only the key entry.
        if (keyValue.key != null && !keyValue.key.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 3), keyValue.key);
        }

        if (keyValue.value != null && !keyValue.value.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 110), keyValue.value);
        }
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readKeyValue((KeyValue) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeKeyValue((KeyValue) jsonModel, jSONObject);
    }

}
