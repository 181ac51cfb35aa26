/*
 * Moves the three values of a show counter (last show time, show count and close count) between
 * the record and a JSONObject. The private helpers do the field work. The public overrides cast
 * the incoming JsonModel to ShowCounter and delegate, so any other model type fails with
 * ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.interstitial.record.ShowCounter;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class InterstitialCycleJsonParser implements JsonConverter {
    private static void parseJson(ShowCounter showCounter, JSONObject jSONObject) {
        // A null source leaves every counter field with the value it already had.
        if (jSONObject == null) {
            return;
        }
        showCounter.lastShowTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 212));
        showCounter.showCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 243));
        showCounter.closeCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 167));
    }

    private static JSONObject toJson(ShowCounter showCounter, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each field is written only when non-zero, so a fresh counter serializes to an empty
        // object. On read, optLong and optInt return 0 for absent keys.
        if (showCounter.lastShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 238), showCounter.lastShowTime);
        }
        if (showCounter.showCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 89), showCounter.showCount);
        }
        if (showCounter.closeCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 210), showCounter.closeCount);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((ShowCounter) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((ShowCounter) jsonModel, jSONObject);
    }
}
