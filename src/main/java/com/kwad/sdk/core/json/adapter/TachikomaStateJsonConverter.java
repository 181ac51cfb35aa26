/*
 * Converts a TachikomaStateInfo model's single int state to and from a JSONObject, using a key
 * from StringDecoder.decodeString, through casting overrides of JsonConverter.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;

import com.kwad.components.core.webview.tachikoma.model.TachikomaStateInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaStateJsonConverter implements JsonConverter {
    private static void readFromJson(TachikomaStateInfo tachikomaStateInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing or non-numeric value sets state to 0; a null object returns earlier and leaves
        // state unchanged.
        tachikomaStateInfo.state = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 158));
    }

    private static JSONObject writeToJson(TachikomaStateInfo tachikomaStateInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // State 0 is not written, so with a new object the result is {}; state 3 yields one entry.
        if (tachikomaStateInfo.state != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 144), tachikomaStateInfo.state);
        }
        return jsonObject;
    }

    /**
     * The cast throws ClassCastException if given any other JsonModel type.
     */
    @Override
    public final void readFromJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((TachikomaStateInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((TachikomaStateInfo) jsonModel, jsonObject);
    }
}
