/*
 * Converts a block event between a BlockEvent and a JSONObject, covering its durations, two timing
 * settings, activity and process names, and a list of stack samples. The read helper fills the
 * model field by field and builds each sample by calling BlockEventData.parseJson on one array
 * entry. The write helper hands the sample list to JsonUtils.putValue as a whole. parseJson and
 * toJson only cast and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BlockEventConverter implements JsonConverter {
    private static void readBlockEvent(BlockEvent model, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        model.blockDuration = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 23));
        // Unlike the other longs, these two fall back to defaults parsed from decoded strings at
        // each call, instead of 0, when the key is absent or not numeric.
        model.blockTimeThreshold = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 187), new Long(StringDecoder.decodeString(new byte[]{}, 99)).longValue());
        model.blockLoopInterval = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 42), new Long(StringDecoder.decodeString(new byte[]{}, 167)).longValue());
        model.calcBlockOverhead = jsonObject.optLong(StringDecoder.decodeString(new byte[]{}, 69));
        model.currentActivity = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 251));
        if (JSONObject.NULL.toString().equals(model.currentActivity)) {
            model.currentActivity = "";
        }
        model.processName = jsonObject.optString(StringDecoder.decodeString(new byte[]{}, 216));
        if (JSONObject.NULL.toString().equals(model.processName)) {
            model.processName = "";
        }
        // The list is replaced even when the array is missing, so after any read of a non-null
        // object the field is not null and earlier samples are dropped.
        model.stackTraceSample = new ArrayList();
        JSONArray stackTraceSampleJSONArray = jsonObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 186));
        if (stackTraceSampleJSONArray != null) {
            for (int i = 0; i < stackTraceSampleJSONArray.length(); i++) {
                BlockEvent.BlockEventData blockEventDataItem = new BlockEvent.BlockEventData();
                // optJSONObject gives null for an entry that is not an object; that null goes to
                // parseJson as is, and a sample is still added for it, so the list length equals
                // the array length.
                JSONObject eventDataJSONObject = stackTraceSampleJSONArray.optJSONObject(i);
                blockEventDataItem.parseJson(eventDataJSONObject);
                model.stackTraceSample.add(blockEventDataItem);
            }
        }
    }

    private static JSONObject writeBlockEvent(BlockEvent model, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (model.blockDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 209), model.blockDuration);
        }
        // Threshold and interval are written every time, zero included, while blockDuration and
        // calcBlockOverhead are dropped when 0.
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 35), model.blockTimeThreshold);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 60), model.blockLoopInterval);
        if (model.calcBlockOverhead != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 50), model.calcBlockOverhead);
        }
        if (model.currentActivity != null && !model.currentActivity.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 163), model.currentActivity);
        }
        if (model.processName != null && !model.processName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 235), model.processName);
        }
        // The sample list is passed to putValue every time, even when it is empty or null.
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 153), model.stackTraceSample);
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel object, JSONObject jsonObject) {
        readBlockEvent((BlockEvent) object, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        return writeBlockEvent((BlockEvent) object, jsonObject);
    }
}
