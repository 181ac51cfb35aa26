/*
 * Reads and writes a ThreadPolicy's threshold, sample rate and interval as JSON; parseJson and
 * toJson cast the JsonModel and hand it to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.threads.ThreadPolicy;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ThreadPolicyParser implements JsonConverter {
    /**
     * Leaves the policy unchanged for null input; missing keys set threshold and sample rate to 0
     * through optInt and interval to 0 through optLong.
     */
    private static void parseThreadPolicy(ThreadPolicy threadPolicy, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        threadPolicy.threshold = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 25));
        threadPolicy.sampleRate = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 119));
        threadPolicy.interval = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 213));
    }

    /**
     * Writes into the given object, or a new one when it is null, and returns it, leaving out each
     * field equal to 0. For example, threshold 5, sampleRate 0 and interval 1000 yield two keys,
     * and parsing them back restores sampleRate as 0.
     */
    private static JSONObject buildThreadPolicyJson(ThreadPolicy threadPolicy, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (threadPolicy.threshold != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 76), threadPolicy.threshold);
        }
        if (threadPolicy.sampleRate != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 89), threadPolicy.sampleRate);
        }
        if (threadPolicy.interval != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 31), threadPolicy.interval);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseThreadPolicy((ThreadPolicy) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildThreadPolicyJson((ThreadPolicy) jsonModel, jSONObject);
    }
}
