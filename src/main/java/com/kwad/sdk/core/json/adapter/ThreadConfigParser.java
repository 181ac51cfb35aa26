/*
 * Copies a ThreadConfig to and from JSON: a thread name plus pool sizes, queue size, priority,
 * keep-alive time, timeout, interval, max count, delay and mode. parseJson casts the JsonModel and
 * fills every field from the object. toJson writes only non-default values into the passed object,
 * or into a new one when it is null, and returns it. Keys come from StringDecoder, with one call
 * per field on each side.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.threads.ThreadConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ThreadConfigParser implements JsonConverter {
    /**
     * With null input the config keeps its current values; otherwise every field is overwritten,
     * with 0 for any missing key, so earlier values do not survive a parse of a partial object.
     */
    private static void parseThreadConfig(ThreadConfig threadConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        threadConfig.threadName = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 164));
        // A JSON null comes back from optString as the text "null", which is turned into an empty
        // name.
        if (JSONObject.NULL.toString().equals(threadConfig.threadName)) {
            threadConfig.threadName = "";
        }
        threadConfig.corePoolSize = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 103));
        threadConfig.maxPoolSize = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 202));
        threadConfig.queueSize = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 186));
        threadConfig.priority = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 204));
        // keepAliveTime, timeout, interval and delay are read with optLong and the rest with
        // optInt, matching the long or int values that toJson writes.
        threadConfig.keepAliveTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 95));
        threadConfig.timeout = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 177));
        threadConfig.interval = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 62));
        threadConfig.maxCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 10));
        threadConfig.delay = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 199));
        threadConfig.mode = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 2));
    }

    /**
     * Skipping zeros and empty names means a field deliberately set to 0 cannot be told apart from
     * one never set. For example, corePoolSize 0 with maxPoolSize 4 produces only the maxPoolSize
     * key, and parsing that back gives corePoolSize 0 again.
     */
    private static JSONObject buildThreadConfigJson(ThreadConfig threadConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = threadConfig.threadName;
        // A null or empty name is left out, and a name holding the text "null" is written but
        // reads back as empty.
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 156), threadConfig.threadName);
        }
        if (threadConfig.corePoolSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 33), threadConfig.corePoolSize);
        }
        if (threadConfig.maxPoolSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 255), threadConfig.maxPoolSize);
        }
        if (threadConfig.queueSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 32), threadConfig.queueSize);
        }
        if (threadConfig.priority != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 195), threadConfig.priority);
        }
        if (threadConfig.keepAliveTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 71), threadConfig.keepAliveTime);
        }
        if (threadConfig.timeout != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 203), threadConfig.timeout);
        }
        if (threadConfig.interval != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 231), threadConfig.interval);
        }
        if (threadConfig.maxCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 85), threadConfig.maxCount);
        }
        if (threadConfig.delay != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 111), threadConfig.delay);
        }
        if (threadConfig.mode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 207), threadConfig.mode);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseThreadConfig((ThreadConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildThreadConfigJson((ThreadConfig) jsonModel, jSONObject);
    }
}
