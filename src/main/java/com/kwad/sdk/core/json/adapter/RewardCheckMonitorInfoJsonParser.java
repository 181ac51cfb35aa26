/*
 * Maps the seven numeric fields of a RewardCheckMonitorInfo to and from JSON. fillFromJson
 * overwrites every field, with optInt and optLong yielding 0 for a missing or unconvertible key,
 * while toJson writes a field only when it is non-zero. An omitted field and a zero field
 * therefore both read back as 0 through the opt defaults. The public JsonConverter methods cast
 * the generic model and delegate to the private static overloads.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class RewardCheckMonitorInfoJsonParser implements JsonConverter {

    /**
     * A null object returns early, leaving the model's previous values in place.
     */
    private static void fillFromJson(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardCheckMonitorInfo.checkType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 88));
        rewardCheckMonitorInfo.requestStatus = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 24));
        rewardCheckMonitorInfo.code = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 60));
        // creativeId, dataLoadInterval and posId are read with optLong, so values beyond the int
        // range are kept; the other four use optInt.
        rewardCheckMonitorInfo.creativeId = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 251));
        rewardCheckMonitorInfo.dataLoadInterval = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 59));
        rewardCheckMonitorInfo.posId = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 217));
        rewardCheckMonitorInfo.enviType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 1));
    }

    /**
     * A null target is replaced by a new JSONObject; otherwise fields are added to the caller's
     * object, which is also the one returned.
     */
    private static JSONObject toJson(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each check skips a zero value, so a zero code or status is left out rather than written
        // as 0.
        if (rewardCheckMonitorInfo.checkType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 163), rewardCheckMonitorInfo.checkType);
        }
        if (rewardCheckMonitorInfo.requestStatus != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 43), rewardCheckMonitorInfo.requestStatus);
        }
        if (rewardCheckMonitorInfo.code != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 22), rewardCheckMonitorInfo.code);
        }
        if (rewardCheckMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 112), rewardCheckMonitorInfo.creativeId);
        }
        if (rewardCheckMonitorInfo.dataLoadInterval != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 165), rewardCheckMonitorInfo.dataLoadInterval);
        }
        if (rewardCheckMonitorInfo.posId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 42), rewardCheckMonitorInfo.posId);
        }
        if (rewardCheckMonitorInfo.enviType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 162), rewardCheckMonitorInfo.enviType);
        }
        return jSONObject;
    }

    @Override
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((RewardCheckMonitorInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((RewardCheckMonitorInfo) jsonModel, jSONObject);
    }
}
