/*
 * An immutable status reply for a bridge call. It holds an integer result and a message fixed at
 * construction, which toJson writes out as two keys. parseJson is empty, so an instance cannot be
 * rebuilt from JSON.
 */
package com.kwad.sdk.core.webview.model;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class CommandResult implements JsonModel {
    private final int result;
    private final String errorMessage;

    public CommandResult(int result, String errorMessage) {
        this.result = result;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 147), this.result);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 93), this.errorMessage);
        return json;
    }
}
