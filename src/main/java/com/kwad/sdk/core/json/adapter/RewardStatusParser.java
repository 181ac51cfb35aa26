/*
 * Reads and writes the single integer status of a StatusHandler.RewardStatusInfo as JSON. fromJson
 * sets status from optInt, which gives 0 when the key is missing. toJson writes status only when
 * it is non-zero, so a status of 0 and an absent key mean the same thing. The overrides cast the
 * generic JsonModel to RewardStatusInfo and delegate to the private methods.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;

import com.kwad.components.ad.reward.jshandler.StatusHandler.RewardStatusInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class RewardStatusParser implements JsonConverter {

    private static void fromJson(RewardStatusInfo rewardStatusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A null object leaves status unchanged, but an object that lacks the key resets status to
        // 0.
        rewardStatusInfo.status = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 204));
    }

    private static JSONObject toJson(RewardStatusInfo rewardStatusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A status of 2 adds one entry, while a status of 0 returns the object with nothing added.
        if (rewardStatusInfo.status != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 30), rewardStatusInfo.status);
        }
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((RewardStatusInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((RewardStatusInfo) jsonModel, jSONObject);
    }
}
