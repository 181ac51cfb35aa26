/*
 * Maps the three text fields of WebPageInfo to and from a JSONObject. Reading turns a missing key
 * or a JSON null into an empty string, and leaves the page untouched when no JSON is given.
 * Writing skips null or empty fields and creates a new object only when none is passed in, so a
 * page whose fields are all empty adds no keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.model.WebPageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class WebPageInfoJsonAdapter implements JsonConverter {

    private static void fillWebPageInfo(WebPageInfo convertTarget, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // Each optString read is followed by a check, because a JSON null comes back as the text
        // "null" and would otherwise be stored as that word.
        convertTarget.url = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 195));
        if (JSONObject.NULL.toString().equals(convertTarget.url)) {
            convertTarget.url = "";
        }

        convertTarget.title = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 17));
        if (JSONObject.NULL.toString().equals(convertTarget.title)) {
            convertTarget.title = "";
        }

        convertTarget.params = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 106));
        if (JSONObject.NULL.toString().equals(convertTarget.params)) {
            convertTarget.params = "";
        }

    }

    /**
     * Returns the caller's object when one is given, so these keys can be added next to others
     * already in it.
     */
    private static JSONObject writeWebPageInfo(WebPageInfo convertTarget, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Null and "" are treated alike here, and both read back as "" because optString defaults
        // a missing key to an empty string.
        if (convertTarget.url != null && !convertTarget.url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 71), convertTarget.url);
        }
        if (convertTarget.title != null && !convertTarget.title.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 211), convertTarget.title);
        }
        if (convertTarget.params != null && !convertTarget.params.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 84), convertTarget.params);
        }

        return jsonObject;
    }

    @Override
    public final void fromJson(JsonModel convertTarget, JSONObject jsonObject) {
        // The cast throws ClassCastException for any model that is not a WebPageInfo.
        fillWebPageInfo((WebPageInfo) convertTarget, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel convertTarget, JSONObject jsonObject) {
        return writeWebPageInfo((WebPageInfo) convertTarget, jsonObject);
    }

}
