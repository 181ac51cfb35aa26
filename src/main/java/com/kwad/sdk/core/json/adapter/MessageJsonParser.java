/*
 * Maps the single message string of MessageInfo2 to and from a JSONObject for the JsonConverter
 * interface, with keys supplied by StringDecoder.decodeString.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.MessageInfo2;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class MessageJsonParser implements JsonConverter {
    private static void parseMessage(MessageInfo2 messageInfo2, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        messageInfo2.message = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 78));
        // optString gives the text "null" for a JSON null, so that text is turned into an empty
        // string; a null value and a literal "null" both end up as "".
        if (JSONObject.NULL.toString().equals(messageInfo2.message)) {
            messageInfo2.message = "";
        }
    }

    private static JSONObject toJsonMessage(MessageInfo2 messageInfo2, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty messages are skipped, so the key appears only for real text, and the
        // JSONObject passed in (or the new one) is the one returned.
        if (messageInfo2.message != null && !messageInfo2.message.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 111), messageInfo2.message);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseMessage((MessageInfo2) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonMessage((MessageInfo2) jsonModel, jSONObject);
    }
}
