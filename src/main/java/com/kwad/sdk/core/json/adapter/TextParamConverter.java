/*
 * Converts the text field of TextHandler.Params to and from a JSONObject. parseJson and toJson
 * cast the model and call readFrom and writeTo. Empty text is never written, and a missing or
 * JSON-null entry reads back as "".
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.jshandler.impl.TextHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtil;

import org.json.JSONObject;


public final class TextParamConverter implements JsonConverter {
    private static void readFrom(TextHandler.Params params, JSONObject json) {
        if (json == null) {
            return;
        }
        params.text = json.optString(StringDecoder.decodeString(new byte[]{}, 156));
        // optString renders a JSON null value as "null", and this maps it to "" so it matches the
        // missing-key case.
        if (JSONObject.NULL.toString().equals(params.text)) {
            params.text = "";
        }
    }

    private static JSONObject writeTo(TextHandler.Params params, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String text = params.text;
        // null and "" are skipped, and the method returns the object without adding a key.
        if (text != null && !text.equals("")) {
            JsonUtil.putValue(json, StringDecoder.decodeString(new byte[]{}, 21), params.text);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((TextHandler.Params) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((TextHandler.Params) model, json);
    }
}
