/*
 * Converts a WebViewLoadMsg to and from a JSONObject. Its fields are a url, an integer state and
 * three strings: interval, failReason and costTime. fillFromJson and toJson cast the model and
 * call the private helpers, which use keys from StringDecoder.decodeString. Reading overwrites
 * every field from a non-null source. Writing emits only non-empty strings and a non-zero state.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class WebViewLoadMsgConverter implements JsonConverter {
    private static void readLoadMsg(WebViewLoadMsg webViewLoadMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // optString yields "" for a missing key. Text equal to JSONObject.NULL's string form is
        // also cleared to "".
        webViewLoadMsg.url = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 18));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.url)) {
            webViewLoadMsg.url = "";
        }
        // state reads as 0 when absent or non-numeric.
        webViewLoadMsg.state = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 45));
        // interval and costTime are stored as text, so a numeric JSON value such as 1500 is read
        // in as "1500".
        webViewLoadMsg.interval = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 233));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.interval)) {
            webViewLoadMsg.interval = "";
        }
        webViewLoadMsg.failReason = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 67));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.failReason)) {
            webViewLoadMsg.failReason = "";
        }
        webViewLoadMsg.costTime = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 183));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.costTime)) {
            webViewLoadMsg.costTime = "";
        }
    }

    /**
     * Fills the caller's object and returns it, or creates and returns a new one when given null.
     */
    private static JSONObject writeLoadMsg(WebViewLoadMsg webViewLoadMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // Strings that are null or "" are skipped, so a model read from an empty object writes
        // nothing back.
        if (webViewLoadMsg.url != null && !webViewLoadMsg.url.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 180), webViewLoadMsg.url);
        }
        // A state of 0 is indistinguishable from an unset one and is not written.
        if (webViewLoadMsg.state != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 19), webViewLoadMsg.state);
        }
        if (webViewLoadMsg.interval != null && !webViewLoadMsg.interval.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 93), webViewLoadMsg.interval);
        }
        if (webViewLoadMsg.failReason != null && !webViewLoadMsg.failReason.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 139), webViewLoadMsg.failReason);
        }
        if (webViewLoadMsg.costTime != null && !webViewLoadMsg.costTime.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 167), webViewLoadMsg.costTime);
        }

        return jSONObject;
    }

    @Override
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readLoadMsg((WebViewLoadMsg) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeLoadMsg((WebViewLoadMsg) jsonModel, jSONObject);
    }
}
