/*
 * Serializes a daily show record's last show time and daily count to a JSONObject and restores
 * them from one. The public overrides cast and delegate to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.interstitial.record.DailyShowRecord;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class InterstitialInfoJsonParser implements JsonConverter {
    private static void parseJson(DailyShowRecord dailyShowRecord, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optLong and optInt give 0 when the key is absent or cannot be converted, so a partial
        // object resets the missing fields to 0 rather than keeping their old values.
        dailyShowRecord.lastShowTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 36));
        dailyShowRecord.dailyCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 198));
    }

    private static JSONObject toJson(DailyShowRecord dailyShowRecord, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero values are skipped: for example, dailyCount 0 with lastShowTime set produces a
        // single key.
        if (dailyShowRecord.lastShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 225), dailyShowRecord.lastShowTime);
        }
        if (dailyShowRecord.dailyCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 108), dailyShowRecord.dailyCount);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((DailyShowRecord) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((DailyShowRecord) jsonModel, jSONObject);
    }
}
