/*
 * Maps a JS API status, made of an int status code and an error message, to and from JSON through
 * the JsonConverter interface, casting the model to JsHandlerHolder.JsApiStatus.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.jshandler.JsHandlerHolder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsApiStatusJsonParser implements JsonConverter {
    private static void fillFields(final JsHandlerHolder.JsApiStatus jsApiStatus, final JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing status reads as 0, and a missing or null message becomes "" after the check
        // below.
        jsApiStatus.status = json.optInt(StringDecoder.decodeString(new byte[]{}, 212));
        jsApiStatus.errorMsg = json.optString(StringDecoder.decodeString(new byte[]{}, 72));
        if (JSONObject.NULL.toString().equals(jsApiStatus.errorMsg)) {
            jsApiStatus.errorMsg = "";
        }
    }

    private static JSONObject buildJson(final JsHandlerHolder.JsApiStatus jsApiStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Status 0 and an empty message are omitted, so a status of 0 with no message yields an
        // empty new object, or the caller's object unchanged.
        if (jsApiStatus.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 152), jsApiStatus.status);
        }
        if (jsApiStatus.errorMsg != null && !jsApiStatus.errorMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 32), jsApiStatus.errorMsg);
        }
        return json;
    }

    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject json) {
        fillFields((JsHandlerHolder.JsApiStatus) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject json) {
        return buildJson((JsHandlerHolder.JsApiStatus) jsonModel, json);
    }
}
