/*
 * Converts the text field of AdStyleInfo.ExposeTagInfo to and from a JSONObject. Null text, empty
 * text and JSON-null text are all treated as no value.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ExposeTagInfoParser implements JsonConverter {

    /**
     * A null json leaves text unchanged; a missing key sets it to an empty string.
     */
    private static void readFields(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        exposeTagInfo.text = json.optString(StringDecoder.decodeString(new byte[]{}, 71));
        // optString returns "null" for a JSON null, and that text is cleared here.
        if (JSONObject.NULL.toString().equals(exposeTagInfo.text)) {
            exposeTagInfo.text = "";
        }
    }

    private static JSONObject writeFields(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null or empty text adds nothing, so the returned object may be empty. When json is
        // non-null, that same object is returned.
        if (exposeTagInfo.text != null && !exposeTagInfo.text.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 249), exposeTagInfo.text);
        }
        return json;
    }

    @Override
    public final void parseFrom(JsonModel model, JSONObject json) {
        readFields((AdStyleInfo.ExposeTagInfo) model, json);
    }

    @Override
    public final JSONObject toJsonObject(JsonModel model, JSONObject json) {
        return writeFields((AdStyleInfo.ExposeTagInfo) model, json);
    }
}
