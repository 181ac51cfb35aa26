/*
 * Converts a model's single integer orientation field to and from JSON. parseJson and toJson cast
 * the model and hand it to a private reader and writer.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link AdInfo.PlayableStyleInfo} as JSON; a zero orientation is left out when writing.
 */
public final class PlayableStyleInfoParser implements JsonConverter {

    private static void readPlayableStyleInfo(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric value gives 0, the same value the writer omits. Orientation 0
        // therefore travels as an absent key, while a non-zero value such as 1 is written and read
        // back as 1.
        playableStyleInfo.playableOrientation = json.optInt(StringDecoder.decodeString(new byte[]{}, 193));
    }

    /**
     * Returns the object passed in, or a new one when null, with the orientation added only if
     * non-zero.
     */
    private static JSONObject writePlayableStyleInfo(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (playableStyleInfo.playableOrientation != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 192), playableStyleInfo.playableOrientation);
        }
        return json;
    }

    /**
     * The cast throws ClassCastException for any model other than PlayableStyleInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readPlayableStyleInfo((AdInfo.PlayableStyleInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writePlayableStyleInfo((AdInfo.PlayableStyleInfo) jsonModel, jSONObject);
    }
}
