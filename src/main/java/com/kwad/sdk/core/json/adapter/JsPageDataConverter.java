/*
 * Converts a JsPageData to and from a JSONObject by way of its single content string. fillFromJson
 * and toJson cast the generic JsonModel to JsPageData and hand it to the private read and write
 * helpers. Each key is produced at run time by StringDecoder.decodeString.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.JsPageDataHandler.JsPageData;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class JsPageDataConverter implements JsonConverter {
    /**
     * A null source returns at once and leaves the model's current content as it is.
     */
    private static void readPageData(JsPageData jsPageData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        jsPageData.content = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 214));
        // optString gives "" for a missing key. Text equal to JSONObject.NULL's string form, which
        // a JSON null can produce, is also stored as "", so content is never that literal.
        if (JSONObject.NULL.toString().equals(jsPageData.content)) {
            jsPageData.content = "";
        }
    }

    /**
     * Adds to the caller's object and returns that same instance, or builds and returns a new one
     * when null is passed.
     */
    private static JSONObject writePageData(JsPageData jsPageData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // A null or empty content adds no entry, so an unset model gives back an object without
        // this key.
        if (jsPageData.content != null && !jsPageData.content.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 132), jsPageData.content);
        }

        return jSONObject;
    }

    @Override
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if some other JsonModel type is passed in.
        readPageData((JsPageData) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writePageData((JsPageData) jsonModel, jSONObject);
    }
}
