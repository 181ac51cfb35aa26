/*
 * Carries one JS bridge call, with its callback id, API name and raw data string, between JSON and
 * fields. parseJson uses optString, so missing keys become empty strings rather than null. A null
 * object leaves all three fields unchanged.
 */
package com.kwad.sdk.core.webview.model;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class JsBridgeParams implements JsonModel {
    public String callbackId;
    public String apiName;
    /**
     * Kept as an unparsed string; any JSON inside it is parsed later by whoever consumes it.
     */
    public String data;

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        if (json == null) {
            return;
        }
        this.callbackId = json.optString(StringDecoder.decodeString(new byte[]{}, 202));
        this.data = json.optString(StringDecoder.decodeString(new byte[]{}, 123));
        this.apiName = json.optString(StringDecoder.decodeString(new byte[]{}, 154));
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 61), this.callbackId);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 155), this.data);
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 17), this.apiName);
        return json;
    }
}
