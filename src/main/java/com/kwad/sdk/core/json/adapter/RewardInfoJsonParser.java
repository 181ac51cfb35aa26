/*
 * Converts an AdInfo.AdRewardInfo model to and from a JSONObject for the JsonConverter interface.
 * parseJson and toJson cast the model and pass it to a private reader or writer, whose keys come
 * from StringDecoder at runtime. Reading fills the scalar fields and the nested callback-strategy
 * and fraud-verify models. Writing skips several default-valued fields and passes the nested
 * models to JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class RewardInfoJsonParser implements JsonConverter {
    /**
     * A null object leaves every field unchanged, nested models included.
     */
    private static void readRewardInfo(AdInfo.AdRewardInfo adRewardInfo, JSONObject object) {
        if (object == null) {
            return;
        }
		// A missing key yields a default parsed from decoded text; new Integer throws
		// NumberFormatException if that text is not an integer.
		adRewardInfo.skipShowTime = object.optInt(StringDecoder.decodeString(new byte[]{}, 193), new Integer(StringDecoder.decodeString(new byte[]{}, 151)).intValue());
		adRewardInfo.rewardTime = object.optInt(StringDecoder.decodeString(new byte[]{}, 121), new Integer(StringDecoder.decodeString(new byte[]{}, 67)).intValue());
		adRewardInfo.showLandingPage = object.optInt(StringDecoder.decodeString(new byte[]{}, 175));
		adRewardInfo.rewardVideoEndCardSwitch = object.optBoolean(StringDecoder.decodeString(new byte[]{}, 46));
		adRewardInfo.recommendAggregateSwitch = object.optBoolean(StringDecoder.decodeString(new byte[]{}, 83));
		// A fresh nested model is assigned on every read, even when optJSONObject returns null
		// because the key is absent.
		adRewardInfo.callBackStrategyInfo = new AdInfo.CallBackStrategyInfo();
		adRewardInfo.callBackStrategyInfo.parseJson(object.optJSONObject(StringDecoder.decodeString(new byte[]{}, 78)));
		adRewardInfo.rewardFraudVerifyInfo = new AdInfo.RewardFraudVerifyInfo();
		adRewardInfo.rewardFraudVerifyInfo.parseJson(object.optJSONObject(StringDecoder.decodeString(new byte[]{}, 178)));
    }

    /**
     * Fills the caller's object when one is given, otherwise a new one.
     */
    private static JSONObject writeRewardInfo(AdInfo.AdRewardInfo adRewardInfo, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
		JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 180), adRewardInfo.skipShowTime);
		JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 145), adRewardInfo.rewardTime);
		// Zero and false are left out because optInt and optBoolean return them for missing keys:
		// showLandingPage 0 writes nothing and reads back as 0.
		if (adRewardInfo.showLandingPage != 0) {
			JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 11), adRewardInfo.showLandingPage);
		}
		if (adRewardInfo.rewardVideoEndCardSwitch) {
			JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 48), adRewardInfo.rewardVideoEndCardSwitch);
		}
		if (adRewardInfo.recommendAggregateSwitch) {
			JsonUtils.putValue(object,StringDecoder.decodeString(new byte[]{}, 65), adRewardInfo.recommendAggregateSwitch);
		}
		JsonUtils.putJsonModel(object,StringDecoder.decodeString(new byte[]{}, 176), adRewardInfo.callBackStrategyInfo);
		JsonUtils.putJsonModel(object,StringDecoder.decodeString(new byte[]{}, 105), adRewardInfo.rewardFraudVerifyInfo);
        return object;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        AdInfo.AdRewardInfo adRewardInfo = (AdInfo.AdRewardInfo) jsonModel;
        readRewardInfo(adRewardInfo, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        AdInfo.AdRewardInfo adRewardInfo = (AdInfo.AdRewardInfo) jsonModel;
        return writeRewardInfo(adRewardInfo, json);
    }
}
