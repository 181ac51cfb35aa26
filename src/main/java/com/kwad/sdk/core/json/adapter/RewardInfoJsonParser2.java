/*
 * Converts RewardInfo's long duration and int count to and from JSON through the JsonConverter
 * pair parseJson and toJson. Each field reads as 0 when its key is missing or not numeric. The
 * writer leaves out any field that is 0, so only set values appear in the output.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.model.RewardInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class RewardInfoJsonParser2 implements JsonConverter {

    private static void readRewardInfo(RewardInfo rewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optLong keeps the full 64-bit range, so a large duration is not cut to int size.
        rewardInfo.rewardDuration = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 133));
        rewardInfo.rewardCount = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 230));
    }

    /**
     * A passed object is filled in place and returned, and a null one is replaced by a new
     * JSONObject.
     */
    private static JSONObject writeRewardInfo(RewardInfo rewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // With a duration of 0 and a count of 3, only the count key is added.
        if (rewardInfo.rewardDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 45), rewardInfo.rewardDuration);
        }
        if (rewardInfo.rewardCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 227), rewardInfo.rewardCount);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readRewardInfo((RewardInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeRewardInfo((RewardInfo) jsonModel, jSONObject);
    }
}
