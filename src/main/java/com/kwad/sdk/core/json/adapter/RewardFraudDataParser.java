/*
 * Converts FraudVerifyHandler.FraudData, whose one field here is a nested
 * RewardFraudVerifyRespInfo.FraudDataInfo, to and from JSON. It hands the nested object to that
 * model's own parseJson and stores it under one key on output.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.jshandler.FraudVerifyHandler;
import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class RewardFraudDataParser implements JsonConverter {

    private static void parseFraudData(FraudVerifyHandler.FraudData fraudData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A fresh FraudDataInfo replaces any earlier one. If the nested key is missing or not an
        // object, optJSONObject passes null to its parseJson.
        fraudData.fraudData = new RewardFraudVerifyRespInfo.FraudDataInfo();
        fraudData.fraudData.parseJson(jSONObject.optJSONObject(com.app.util.StringDecoder.decodeString(new byte[]{}, 14)));
    }

    private static JSONObject buildFraudData(FraudVerifyHandler.FraudData fraudData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Put with no null check of its own, so handling of a null fraudData rests with
        // JsonUtils.putValue.
        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 86), fraudData.fraudData);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFraudData((FraudVerifyHandler.FraudData) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildFraudData((FraudVerifyHandler.FraudData) jsonModel, jSONObject);
    }
}
