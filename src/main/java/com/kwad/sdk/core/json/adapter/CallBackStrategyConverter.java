/*
 * Converts AdInfo.CallBackStrategyInfo, which holds two millisecond ints and two switches, to and
 * from a JSONObject. parseJson and toJson cast the model and delegate to readFrom and writeTo.
 * writeTo always writes both ints, and writes each switch only when it is true, because a missing
 * boolean reads back as false through optBoolean.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtil;

import org.json.JSONObject;


public final class CallBackStrategyConverter implements JsonConverter {
    private static void readFrom(AdInfo.CallBackStrategyInfo callBackStrategyInfo,
                                 JSONObject json) {
        // A null json leaves every field unchanged, including the defaults below.
        if (json == null) {
            return;
        }
        // Each int falls back to a value that new Integer parses from decoded text on every call.
        // A missing key therefore yields that default rather than 0, and non-numeric text throws
        // NumberFormatException.
        callBackStrategyInfo.impressionCheckMs =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 189),
                        new Integer(StringDecoder.decodeString(new byte[]{}, 112)).intValue());
        callBackStrategyInfo.callBackAdvanceMs =
                json.optInt(StringDecoder.decodeString(new byte[]{}, 17),
                        new Integer(StringDecoder.decodeString(new byte[]{}, 161)).intValue());
        // optBoolean returns false for a missing or non-boolean entry, so the switch is reset
        // rather than kept.
        callBackStrategyInfo.serverCheckSwitch =
                json.optBoolean(StringDecoder.decodeString(new byte[]{}, 89));
        callBackStrategyInfo.rewardAdvanceSwitch =
                json.optBoolean(StringDecoder.decodeString(new byte[]{}, 82));
    }

    private static JSONObject writeTo(AdInfo.CallBackStrategyInfo callBackStrategyInfo,
                                      JSONObject json) {
        // When json is null, a new object is created and returned, so the result is never null.
        if (json == null) {
            json = new JSONObject();
        }
        // Written even when 0, because reading a missing key gives the parsed default, not 0.
        JsonUtil.putValue(json,
                StringDecoder.decodeString(new byte[]{}, 245),
                callBackStrategyInfo.impressionCheckMs);
        JsonUtil.putValue(json,
                StringDecoder.decodeString(new byte[]{}, 106),
                callBackStrategyInfo.callBackAdvanceMs);
        // false is left out, since the reader turns a missing key into false anyway.
        if (callBackStrategyInfo.serverCheckSwitch) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 47),
                    callBackStrategyInfo.serverCheckSwitch);
        }
        if (callBackStrategyInfo.rewardAdvanceSwitch) {
            JsonUtil.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 240),
                    callBackStrategyInfo.rewardAdvanceSwitch);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((AdInfo.CallBackStrategyInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((AdInfo.CallBackStrategyInfo) model, json);
    }
}
