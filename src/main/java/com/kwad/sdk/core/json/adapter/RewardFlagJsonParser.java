/*
 * Reads and writes the useNativeRoute flag of RewardFlagInfo as JSON for the JsonConverter
 * interface, each key coming from StringDecoder.decodeString.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.components.ad.reward.jshandler.OpenPageHandler.RewardFlagInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class RewardFlagJsonParser implements JsonConverter {
    private static void parseRewardFlag(RewardFlagInfo rewardFlagInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing key yields false, so a parsed object defaults to not using the native route.
        rewardFlagInfo.useNativeRoute = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 71));
    }

    private static JSONObject toJsonRewardFlag(RewardFlagInfo rewardFlagInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only true is written; false leaves the key out, which optBoolean would read back as
        // false anyway.
        if (rewardFlagInfo.useNativeRoute) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 58), rewardFlagInfo.useNativeRoute);
        }
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException when handed any JsonModel other than RewardFlagInfo.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseRewardFlag((RewardFlagInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonRewardFlag((RewardFlagInfo) jsonModel, jSONObject);
    }
}
