/*
 * Serialises the fraud flag and result code of a RewardFraudVerifyRespInfo.FraudDataInfo for the
 * JsonConverter interface, with keys from StringDecoder.decodeString. Reading uses optBoolean and
 * optInt, so a missing flag becomes false and a missing code becomes 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class FraudDataInfoConverter implements JsonConverter {
    /**
     * Null JSON returns early, leaving both fields unchanged.
     */
    private static void parseFraudDataInfo(RewardFraudVerifyRespInfo.FraudDataInfo fraudDataInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        fraudDataInfo.fraud = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 30));
        fraudDataInfo.code = jSONObject.optInt(com.app.util.StringDecoder.decodeString(new byte[]{}, 118));
    }

    private static JSONObject buildFraudDataJson(RewardFraudVerifyRespInfo.FraudDataInfo fraudDataInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only a true flag is written; false is left out and reads back as false through
        // optBoolean's default, so the flag round-trips either way.
        if (fraudDataInfo.fraud) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 96), fraudDataInfo.fraud);
        }
        // A code of 0 is likewise left out and reads back as 0.
        if (fraudDataInfo.code != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 218), fraudDataInfo.code);
        }
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFraudDataInfo((RewardFraudVerifyRespInfo.FraudDataInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildFraudDataJson((RewardFraudVerifyRespInfo.FraudDataInfo) jsonModel, jSONObject);
    }
}
