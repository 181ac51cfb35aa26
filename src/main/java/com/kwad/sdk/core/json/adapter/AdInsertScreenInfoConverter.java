package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.text.decoder.ByteStringDecoder;

import app.strings.ByteDecoder.ByteArrayStringDecoder.ConstantStrings.StringDecoder;

import org.json.JSONObject;

public final class AdInsertScreenInfoConverter implements JsonConverter {
    private static void parseJson(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adInsertScreenInfo.cycleAggregateSwitch = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 224));
        adInsertScreenInfo.cycleAggregateDailyShowCount = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 12), new Integer(StringDecoder.decode(new byte[]{}, 17)).intValue());
        adInsertScreenInfo.cycleAggregateStyle = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 210));
        adInsertScreenInfo.cycleAggregateInterval = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 255), new Integer(ByteStringDecoder.decode(new byte[]{}, 52)).intValue());
        adInsertScreenInfo.autoCloseTime = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 76));
        adInsertScreenInfo.retainWindowStyle = jSONObject.optInt(ByteStringDecoder.decode(new byte[]{}, 61));
        adInsertScreenInfo.retainWindowText = jSONObject.optString(ByteStringDecoder.decode(new byte[]{}, 230));
        if (JSONObject.NULL.toString().equals(adInsertScreenInfo.retainWindowText)) {
            adInsertScreenInfo.retainWindowText = "";
        }
        adInsertScreenInfo.retainWindowBasedAdShowCount = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 180));
        adInsertScreenInfo.retainWindowDailyShowCount = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 67));
    }

    private static JSONObject toJson(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adInsertScreenInfo.cycleAggregateSwitch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 125), adInsertScreenInfo.cycleAggregateSwitch);
        }
        JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[]{}, 117), adInsertScreenInfo.cycleAggregateDailyShowCount);
        if (adInsertScreenInfo.cycleAggregateStyle != 0) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[]{}, 159), adInsertScreenInfo.cycleAggregateStyle);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 243), adInsertScreenInfo.cycleAggregateInterval);
        if (adInsertScreenInfo.autoCloseTime != 0) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[]{}, 144), adInsertScreenInfo.autoCloseTime);
        }
        if (adInsertScreenInfo.retainWindowStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 139), adInsertScreenInfo.retainWindowStyle);
        }
        if (adInsertScreenInfo.retainWindowText != null && !adInsertScreenInfo.retainWindowText.equals("")) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[]{}, 13), adInsertScreenInfo.retainWindowText);
        }
        if (adInsertScreenInfo.retainWindowBasedAdShowCount != 0) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[]{}, 25), adInsertScreenInfo.retainWindowBasedAdShowCount);
        }
        if (adInsertScreenInfo.retainWindowDailyShowCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 51), adInsertScreenInfo.retainWindowDailyShowCount);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((AdInfo.AdInsertScreenInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdInfo.AdInsertScreenInfo) jsonModel, jSONObject);
    }
}
