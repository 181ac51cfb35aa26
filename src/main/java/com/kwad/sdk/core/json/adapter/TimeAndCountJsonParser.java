/*
 * Stores a time-and-count frequency record in a JSONObject and reads it back, with last show time
 * as a long and count as an int. Static helpers do this work, and the public JsonConverter
 * overrides reach them after casting the JsonModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.ad.frequency.record.TimeAndCountRecord;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class TimeAndCountJsonParser implements JsonConverter {
    private static void parseJson(TimeAndCountRecord timeAndCountRecord, JSONObject jSONObject) {
        // Null input returns early and leaves the record untouched.
        if (jSONObject == null) {
            return;
        }
        timeAndCountRecord.lastShowTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 26));
        timeAndCountRecord.count = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 25));
    }

    private static JSONObject toJson(TimeAndCountRecord timeAndCountRecord, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Fields equal to 0 are not written: a record with count 2 and lastShowTime 0 yields only
        // the count key.
        if (timeAndCountRecord.lastShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 29), timeAndCountRecord.lastShowTime);
        }
        if (timeAndCountRecord.count != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 7), timeAndCountRecord.count);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((TimeAndCountRecord) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((TimeAndCountRecord) jsonModel, jSONObject);
    }
}
