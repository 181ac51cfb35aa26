/*
 * Converts an AudioStateInfo model, with one boolean and one int field, to and from a JSONObject
 * using keys from StringDecoder.decodeString. The overrides cast the generic JsonModel and
 * delegate to the private static methods.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.bridge2.AudioConflictHandler.AudioStateInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class TachikomaFlagJsonConverter implements JsonConverter {
    private static void readFromJson(AudioStateInfo audioStateInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optBoolean returns false when the key is missing; it also accepts the strings "true" and
        // "false" in any letter case.
        audioStateInfo.audioAvailable = jsonObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 29));
        audioStateInfo.state = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 155));
    }

    private static JSONObject writeToJson(AudioStateInfo audioStateInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only true is written; false leaves the key out, which a reader sees as false anyway.
        if (audioStateInfo.audioAvailable) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 93), audioStateInfo.audioAvailable);
        }
        // A state of 0 is skipped, so a default AudioStateInfo writes an empty object.
        if (audioStateInfo.state != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 46), audioStateInfo.state);
        }
        return jsonObject;
    }

    @Override
    public final void readFromJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((AudioStateInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((AudioStateInfo) jsonModel, jsonObject);
    }
}
