/*
 * Reads and writes the last show time and show count of an interstitial show record through a
 * JSONObject. The public JsonConverter overrides cast and delegate to the typed static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.interstitial.frequency.InterstitialShowRecord;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class InterstitialConfigJsonParser implements JsonConverter {
    private static void parseJson(InterstitialShowRecord interstitialShowRecord, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric key leaves 0 here, which is the same value toJson treats as
        // unset.
        interstitialShowRecord.lastShowTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 220));
        interstitialShowRecord.showCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 58));
    }

    private static JSONObject toJson(InterstitialShowRecord interstitialShowRecord, JSONObject jSONObject) {
        // A null target is replaced by a new object, so callers may pass null and use the returned
        // object.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero counts as unset and is left out: with lastShowTime 0 and showCount 3, only the
        // second put runs.
        if (interstitialShowRecord.lastShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 51), interstitialShowRecord.lastShowTime);
        }
        if (interstitialShowRecord.showCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 51), interstitialShowRecord.showCount);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((InterstitialShowRecord) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((InterstitialShowRecord) jsonModel, jSONObject);
    }
}
