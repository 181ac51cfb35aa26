/*
 * Converts WebViewParams, made of a page url, title, type and id, to and from JSON. parseJson
 * casts the model and fills it from the object, turning missing or null strings into "" and a
 * missing type into 0, while toJson writes only the fields that are set. Both paths go through the
 * static helpers, and the converter has no fields, so one instance keeps no state between calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.params.WebViewParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewParamsJsonParser implements JsonConverter {
    /**
     * A null object leaves the model unchanged, so callers cannot rely on it clearing earlier
     * values.
     */
    private static void fillFields(final WebViewParams webViewParams, final JSONObject json) {
        if (json == null) {
            return;
        }
        webViewParams.pageUrl = json.optString(StringDecoder.decodeString(new byte[]{}, 97));
        if (JSONObject.NULL.toString().equals(webViewParams.pageUrl)) {
            webViewParams.pageUrl = "";
        }
        webViewParams.pageTitle = json.optString(StringDecoder.decodeString(new byte[]{}, 227));
        if (JSONObject.NULL.toString().equals(webViewParams.pageTitle)) {
            webViewParams.pageTitle = "";
        }
        // pageType is read with optInt, so a non-numeric value such as "abc" or a missing key
        // gives 0 rather than an error.
        webViewParams.pageType = json.optInt(StringDecoder.decodeString(new byte[]{}, 43));
        webViewParams.pageId = json.optString(StringDecoder.decodeString(new byte[]{}, 142));
        if (JSONObject.NULL.toString().equals(webViewParams.pageId)) {
            webViewParams.pageId = "";
        }
    }

    /**
     * Passing an existing object merges these keys into it and returns that same object, while
     * null starts a new one.
     */
    private static JSONObject buildJson(final WebViewParams webViewParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (webViewParams.pageUrl != null && !webViewParams.pageUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 78), webViewParams.pageUrl);
        }
        if (webViewParams.pageTitle != null && !webViewParams.pageTitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 77), webViewParams.pageTitle);
        }
        // pageType 0 is skipped like an empty string, so a set url with type 0 yields only the url
        // key.
        if (webViewParams.pageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 143), webViewParams.pageType);
        }
        if (webViewParams.pageId != null && !webViewParams.pageId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 67), webViewParams.pageId);
        }
        return json;
    }

    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject json) {
        fillFields((WebViewParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject json) {
        return buildJson((WebViewParams) jsonModel, json);
    }
}
