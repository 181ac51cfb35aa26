/*
 * Converts a model holding a single extra-data string to and from JSON. parseJson and toJson cast
 * the model to its type and call a private reader or writer.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.components.core.webview.jshandler.PlayableDataHandler;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes {@link PlayableDataHandler.PlayableExtraInfo} as JSON; a JSON null is read as an empty string.
 */
public final class PlayableExtraDataParser implements JsonConverter {

    private static void readPlayableExtraData(PlayableDataHandler.PlayableExtraInfo playableExtraInfo, JSONObject json) {
        // A null object leaves the existing string in place.
        if (json == null) {
            return;
        }
        // A missing key gives an empty string from optString. A JSON null value gives the NULL
        // text, which is cleared below, so the field ends as a non-null string either way.
        playableExtraInfo.playableExtraData = json.optString(StringDecoder.decodeString(new byte[]{}, 138));
        if (JSONObject.NULL.toString().equals(playableExtraInfo.playableExtraData)) {
            playableExtraInfo.playableExtraData = "";
        }
    }

    /**
     * Returns the given object with the key added, or a new object when null was passed.
     */
    private static JSONObject writePlayableExtraData(PlayableDataHandler.PlayableExtraInfo playableExtraInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty are both skipped, and the reader restores either one as "", so a null
        // field comes back as an empty string after a round trip.
        if (playableExtraInfo.playableExtraData != null && !playableExtraInfo.playableExtraData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 112), playableExtraInfo.playableExtraData);
        }
        return json;
    }

    /**
     * The cast throws ClassCastException if the model is not a PlayableExtraInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readPlayableExtraData((PlayableDataHandler.PlayableExtraInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writePlayableExtraData((PlayableDataHandler.PlayableExtraInfo) jsonModel, jSONObject);
    }
}
