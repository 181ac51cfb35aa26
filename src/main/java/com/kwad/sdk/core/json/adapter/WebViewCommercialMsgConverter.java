/*
 * Converts a WebViewCommercialMsg to and from a JSONObject. The message holds four strings
 * (category, tag, primaryKey, eventId), two nested JSON objects, a double rate and a string
 * suffixRatio. The interface methods cast the model and delegate to the private helpers. Reading
 * replaces every field from a non-null source. Writing skips empty strings and a zero rate but
 * passes both nested objects through unconditionally. Keys come from StringDecoder.decodeString.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class WebViewCommercialMsgConverter implements JsonConverter {
    private static void readCommercialMsg(WebViewCommercialMsg webViewCommercialMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // Each string field follows the same pattern. optString gives "" when the key is absent,
        // and text equal to JSONObject.NULL's string form is also turned into "".
        webViewCommercialMsg.category = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 248));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.category)) {
            webViewCommercialMsg.category = "";
        }
        webViewCommercialMsg.tag = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 212));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.tag)) {
            webViewCommercialMsg.tag = "";
        }
        webViewCommercialMsg.primaryKey = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 59));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.primaryKey)) {
            webViewCommercialMsg.primaryKey = "";
        }
        // optJSONObject returns null when the key is missing or its value is not a JSON object, so
        // msg and extraParam can be null after reading.
        webViewCommercialMsg.msg = jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 106));
        webViewCommercialMsg.extraParam = jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 248));
        webViewCommercialMsg.eventId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 141));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.eventId)) {
            webViewCommercialMsg.eventId = "";
        }
        // rate becomes NaN, not 0, if its key is absent or non-numeric.
        webViewCommercialMsg.rate = jSONObject.optDouble(StringDecoder.decodeString(new byte[]{}, 53));
        // suffixRatio is kept as a string even though rate is a double. A numeric JSON value such
        // as 0.5 arrives here as its text, "0.5".
        webViewCommercialMsg.suffixRatio = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 18));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.suffixRatio)) {
            webViewCommercialMsg.suffixRatio = "";
        }
    }

    private static JSONObject writeCommercialMsg(WebViewCommercialMsg webViewCommercialMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // A string field is written only when it is neither null nor "". This mirrors the read
        // side, which never leaves the literal null text in a field.
        if (webViewCommercialMsg.category != null && !webViewCommercialMsg.category.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 32), webViewCommercialMsg.category);
        }
        if (webViewCommercialMsg.tag != null && !webViewCommercialMsg.tag.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 59), webViewCommercialMsg.tag);
        }
        if (webViewCommercialMsg.primaryKey != null && !webViewCommercialMsg.primaryKey.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 181), webViewCommercialMsg.primaryKey);
        }

        // msg and extraParam go to JsonUtils.putValue with no null or emptiness check, unlike the
        // guarded fields around them. What a null nested object produces is decided inside
        // putValue.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 21), webViewCommercialMsg.msg);
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 124), webViewCommercialMsg.extraParam);

        if (webViewCommercialMsg.eventId != null && !webViewCommercialMsg.eventId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 89), webViewCommercialMsg.eventId);
        }
        // Only an exact 0.0 or -0.0 is skipped, so any other rate, including a negative one, is
        // written.
        if (webViewCommercialMsg.rate != 0.0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 49), webViewCommercialMsg.rate);
        }
        if (webViewCommercialMsg.suffixRatio != null && !webViewCommercialMsg.suffixRatio.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 210), webViewCommercialMsg.suffixRatio);
        }

        return jSONObject;
    }

    @Override
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readCommercialMsg((WebViewCommercialMsg) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeCommercialMsg((WebViewCommercialMsg) jsonModel, jSONObject);
    }
}
