/*
 * Converts an ad track record between JSON and its model, an integer type plus a list of URL
 * strings, through the two JsonConverter methods, which cast the generic model and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdTrackInfoConverter implements JsonConverter {
    /**
     * Fills the model in place; a null object changes nothing.
     */
    private static void parseTrackInfo(AdInfo.AdTrackInfo adTrackInfo, JSONObject trackInfoObj) {
        if (trackInfoObj == null) {
            return;
        }
        adTrackInfo.type = trackInfoObj.optInt(StringDecoder.decodeString(new byte[]{}, 251));
        // The list is replaced on every parse, so earlier URLs never survive, and a missing array
        // leaves it empty.
        adTrackInfo.urls = new ArrayList<>();

        JSONArray urlsArray = trackInfoObj.optJSONArray(StringDecoder.decodeString(new byte[]{}, 36));
        if (urlsArray != null) {
            for (int i = 0; i < urlsArray.length(); i++) {
                // Each element is cast to String, so a number or a JSON null in the array throws
                // ClassCastException.
                adTrackInfo.urls.add((String) urlsArray.opt(i));
            }
        }
    }

    private static JSONObject buildTrackInfoJson(AdInfo.AdTrackInfo adTrackInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero type is left out of the output
        if (adTrackInfo.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 76), adTrackInfo.type);
        }
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 210), adTrackInfo.urls);
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // A model of another type fails here with ClassCastException.
        parseTrackInfo((AdInfo.AdTrackInfo) jsonModel, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel jsonModel, JSONObject json) {
        return buildTrackInfoJson((AdInfo.AdTrackInfo) jsonModel, json);
    }
}
