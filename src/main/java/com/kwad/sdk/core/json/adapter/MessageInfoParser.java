/*
 * Converts a JsMessageInfo to and from a JSONObject with a single text field: parseJson casts the
 * model and calls readFields, toJson casts it and calls writeFields. A missing key or JSON null
 * reads as an empty string, and an empty or null message is left out on writing, so both sides
 * treat empty text as absent.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.components.core.webview.jshandler.MessageHandler.JsMessageInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class MessageInfoParser implements JsonConverter {
    private static void readFields(JsMessageInfo jsMessageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsMessageInfo.message = jSONObject.optString(StringDecoder.decodeString(new byte[]{},170));
        // optString turns a JSON null into the text "null"; this maps it back to empty.
        if (JSONObject.NULL.toString().equals(jsMessageInfo.message)) {
            jsMessageInfo.message = "";
        }
    }

    private static JSONObject writeFields(JsMessageInfo jsMessageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Both null and empty are skipped, so only a non-empty message adds a key to the output.
        if (jsMessageInfo.message != null && !jsMessageInfo.message.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{},184), jsMessageInfo.message);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsMessageInfo, JSONObject jSONObject) {
        readFields((JsMessageInfo) jsMessageInfo, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsMessageInfo, JSONObject jSONObject) {
        return writeFields((JsMessageInfo) jsMessageInfo, jSONObject);
    }
}
