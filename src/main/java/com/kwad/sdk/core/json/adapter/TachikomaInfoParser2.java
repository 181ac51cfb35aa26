/*
 * Converts a model's single integer visibility state to and from JSON. parseJson and toJson cast
 * the model and delegate to a private reader and writer.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.components.core.webview.tachikoma.bridge2.VisibilityHandler;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

/**
 * Reads and writes {@link VisibilityHandler.VisibilityParams} as JSON; a zero state is left out when writing.
 */
public final class TachikomaInfoParser2 implements JsonConverter {

    private static void readTachikomaInfo(VisibilityHandler.VisibilityParams tachikomaInfo, JSONObject json) {
        // A null object leaves the current state unchanged instead of resetting it to 0.
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is missing or its value is not numeric.
        tachikomaInfo.visibilityState = json.optInt(StringDecoder.decodeString(new byte[]{}, 191));
    }

    /**
     * Returns the object passed in, or a new one when null, so callers can chain further keys onto
     * it.
     */
    private static JSONObject writeTachikomaInfo(VisibilityHandler.VisibilityParams tachikomaInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // For example, state 2 is written and read back as 2, while state 0 produces no key and is
        // read back as the default 0.
        if (tachikomaInfo.visibilityState != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 77), tachikomaInfo.visibilityState);
        }
        return json;
    }

    /**
     * The cast throws ClassCastException if the model is not a VisibilityParams.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readTachikomaInfo((VisibilityHandler.VisibilityParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeTachikomaInfo((VisibilityHandler.VisibilityParams) jsonModel, jSONObject);
    }
}
