/*
 * Converts WebViewModels.WebViewStatus, an int status and an int progress, to and from a
 * JSONObject, omitting zero values when writing.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.core.webview.model.WebViewModels;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewStatusParser implements JsonConverter {

    /**
     * A null json keeps both fields. Otherwise optInt sets each field to 0 when its key is missing
     * or cannot be read as a number.
     */
    private static void readFields(WebViewModels.WebViewStatus webViewStatus, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewStatus.status = json.optInt(StringDecoder.decodeString(new byte[]{}, 26));
        webViewStatus.progress = json.optInt(StringDecoder.decodeString(new byte[]{}, 157));
    }

    /**
     * Status and progress are written only when non-zero. Status 2 with progress 0 yields one key,
     * and both zero yield an empty object.
     */
    private static JSONObject writeFields(WebViewModels.WebViewStatus webViewStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (webViewStatus.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 200), webViewStatus.status);
        }
        if (webViewStatus.progress != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 198), webViewStatus.progress);
        }
        return json;
    }

    /**
     * Throws ClassCastException for a model that is not a WebViewStatus.
     */
    @Override
    public final void parseFrom(JsonModel model, JSONObject json) {
        readFields((WebViewModels.WebViewStatus) model, json);
    }

    @Override
    public final JSONObject toJsonObject(JsonModel model, JSONObject json) {
        return writeFields((WebViewModels.WebViewStatus) model, json);
    }
}
