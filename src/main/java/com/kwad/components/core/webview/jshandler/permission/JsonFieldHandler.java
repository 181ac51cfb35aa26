/*
 * Answers a synchronous JavaScript value query: the argument is parsed as JSON into
 * JsonFieldParams, and the handler returns that object's value field.
 */
package com.kwad.components.core.webview.jshandler.permission;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.app.util.StringDecoder;
import com.kwad.components.core.webview.jshandler.JsValueHandler;
import com.kwad.sdk.core.response.model.BaseModel;

import org.json.JSONObject;

public final class JsonFieldHandler extends JsValueHandler {

    @Override
    public final String handle(String name) {
        // Any failure, such as a null argument or malformed JSON, makes the handler return null
        // instead of throwing.
        try {
            JsonFieldParams req = new JsonFieldParams();
            req.parseJson(new JSONObject(name));
            return req.value;
        } catch (Throwable ignored) {
            return null;
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 198);
    }

    @KsJson
    public static class JsonFieldParams extends BaseModel {
        public String value;
    }
}
