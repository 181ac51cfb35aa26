/*
 * Copies the six settings of an AdGlobalConfigInfo.NeoScanAggregationSceneInfo, four flags and two
 * integer times, between the object and a JSONObject. fromJson assigns every field from optBoolean
 * or optInt, so a setting missing from the input is reset to false or 0 rather than kept. toJson
 * does the reverse, writing a flag only when it is true and a time only when it is non-zero, so
 * the output holds only non-default settings. The overrides cast the generic JsonModel to this
 * nested type and forward to the static methods. The class holds no state, so one instance can
 * serve any number of conversions.
 */
package com.kwad.sdk.core.json.adapter;


import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class NeoScanAggregationSceneInfoParser implements JsonConverter {

    private static void fromJson(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject jSONObject) {
        // With no object there is nothing to read, and the current values stay as they are.
        if (jSONObject == null) {
            return;
        }
        neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 114));
        // optInt also accepts numeric strings and truncates fractions, so 3.7 becomes 3; any other
        // value gives 0.
        neoScanAggregationSceneInfo.neoCountDownTime = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 209));
        // optBoolean accepts booleans and the strings true or false in any letter case; anything
        // else reads as false.
        neoScanAggregationSceneInfo.noActionStopCountDown = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 100));
        neoScanAggregationSceneInfo.noActionTime = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 47));
        neoScanAggregationSceneInfo.guidSwipezShowMore = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 122));
        neoScanAggregationSceneInfo.mute = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 115));
    }

    /**
     * Returns the passed object after adding entries, or a new one when none is given.
     */
    private static JSONObject toJson(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 118), neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger);
        }
        // Only a time of exactly 0 is left out; a negative value is still written.
        if (neoScanAggregationSceneInfo.neoCountDownTime != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 200), neoScanAggregationSceneInfo.neoCountDownTime);
        }
        if (neoScanAggregationSceneInfo.noActionStopCountDown) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 65), neoScanAggregationSceneInfo.noActionStopCountDown);
        }
        if (neoScanAggregationSceneInfo.noActionTime != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 135), neoScanAggregationSceneInfo.noActionTime);
        }
        if (neoScanAggregationSceneInfo.guidSwipezShowMore) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 74), neoScanAggregationSceneInfo.guidSwipezShowMore);
        }
        if (neoScanAggregationSceneInfo.mute) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 203), neoScanAggregationSceneInfo.mute);
        }
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) jsonModel, jSONObject);
    }
}
