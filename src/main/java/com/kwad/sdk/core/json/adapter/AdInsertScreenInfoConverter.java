/*
 * Converts AdInfo.AdInsertScreenInfo to and from org.json objects for the JsonConverter interface.
 * The public overrides cast the generic JsonModel and hand off to private static helpers of the
 * same names. Parsing uses opt getters, so missing keys fall back to defaults, and serialising
 * skips most fields that already equal those defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class AdInsertScreenInfoConverter implements JsonConverter {
    /**
     * A null object leaves the model untouched. Otherwise every field is overwritten, so a key
     * absent from the object resets its field to false, 0 or the given fallback instead of keeping
     * an earlier value.
     */
    private static void parseJson(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adInsertScreenInfo.cycleAggregateSwitch = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 224));
        // The fallback is the decoded string parsed by the Integer constructor, which throws
        // NumberFormatException if that text is not a valid int.
        adInsertScreenInfo.cycleAggregateDailyShowCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 12), new Integer(StringDecoder.decodeString(new byte[]{}, 17)).intValue());
        adInsertScreenInfo.cycleAggregateStyle = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 210));
        adInsertScreenInfo.cycleAggregateInterval = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 255), new Integer(StringDecoder.decodeString(new byte[]{}, 52)).intValue());
        adInsertScreenInfo.autoCloseTime = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 76));
        adInsertScreenInfo.retainWindowStyle = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 61));
        adInsertScreenInfo.retainWindowText = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 230));
        // optString yields the text "null" for a JSON null, so that text is mapped to the empty
        // string, which toJson treats as absent.
        if (JSONObject.NULL.toString().equals(adInsertScreenInfo.retainWindowText)) {
            adInsertScreenInfo.retainWindowText = "";
        }
        adInsertScreenInfo.retainWindowBasedAdShowCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 180));
        adInsertScreenInfo.retainWindowDailyShowCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 67));
    }

    /**
     * Writes into the given object, creating one when null, and returns it. False, 0 and null or
     * empty text are omitted because parseJson reads missing keys back as those same values; for
     * example, an autoCloseTime of 0 is skipped and returns as optInt's 0.
     */
    private static JSONObject toJson(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adInsertScreenInfo.cycleAggregateSwitch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 125), adInsertScreenInfo.cycleAggregateSwitch);
        }
        // Written even when 0 because parseJson gives this key an explicit fallback, so a stored 0
        // is not swapped for that fallback on the next parse.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 117), adInsertScreenInfo.cycleAggregateDailyShowCount);
        if (adInsertScreenInfo.cycleAggregateStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 159), adInsertScreenInfo.cycleAggregateStyle);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 243), adInsertScreenInfo.cycleAggregateInterval);
        if (adInsertScreenInfo.autoCloseTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 144), adInsertScreenInfo.autoCloseTime);
        }
        if (adInsertScreenInfo.retainWindowStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 139), adInsertScreenInfo.retainWindowStyle);
        }
        if (adInsertScreenInfo.retainWindowText != null && !adInsertScreenInfo.retainWindowText.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 13), adInsertScreenInfo.retainWindowText);
        }
        if (adInsertScreenInfo.retainWindowBasedAdShowCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 25), adInsertScreenInfo.retainWindowBasedAdShowCount);
        }
        if (adInsertScreenInfo.retainWindowDailyShowCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 51), adInsertScreenInfo.retainWindowDailyShowCount);
        }
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException for any model other than AdInsertScreenInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((AdInfo.AdInsertScreenInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdInfo.AdInsertScreenInfo) jsonModel, jSONObject);
    }
}
