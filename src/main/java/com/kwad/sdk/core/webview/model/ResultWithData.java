/*
 * A success wrapper for bridge replies: result is always 1, and toJson nests the given model under
 * its own key. parseJson is empty, so an instance cannot be parsed back.
 */
package com.kwad.sdk.core.webview.model;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class ResultWithData implements JsonModel {
    public final int result;
    public final JsonModel data;

    public ResultWithData(JsonModel jsonModel) {
        this.result = 1;
        this.data = jsonModel;
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 84), this.result);
        // Uses putModel rather than putValue because data is a JsonModel, not a plain value.
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 43), this.data);
        return json;
    }
}
