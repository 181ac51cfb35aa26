/*
 * Converts a DetailCommonInfo to and from a JSONObject using three int fields:
 * middleEndcardShowTime, rewardFullClickSwitch and rewardInteractionType. fromJson and toJson cast
 * the model and delegate to a private reader and writer, whose key names come from
 * StringDecoder.decodeString.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class DetailCommonInfoJsonParser implements JsonConverter {
    private static void readDetailCommonInfo(
            AdStyleInfo.PlayDetailInfo.DetailCommonInfo jsonBean, JSONObject jSONObject) {
        // A null source returns at once and keeps whatever values the bean already holds.
        if (jSONObject == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric key, the same value the writer treats as
        // unset.
        jsonBean.middleEndcardShowTime = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 143));
        jsonBean.rewardFullClickSwitch = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 216));
        jsonBean.rewardInteractionType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 249));
    }

    private static JSONObject writeDetailCommonInfo(
            AdStyleInfo.PlayDetailInfo.DetailCommonInfo detailCommonInfo, JSONObject json) {
        // When no target is supplied a new object is created and returned; otherwise the given one
        // is filled and returned.
        if (json == null) {
            json = new JSONObject();
        }
        // Only non-zero values are written: middleEndcardShowTime 3 adds a key, while 0 adds
        // nothing and reads back as 0.
        if (detailCommonInfo.middleEndcardShowTime != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 157),
                    detailCommonInfo.middleEndcardShowTime);
        }
        if (detailCommonInfo.rewardFullClickSwitch != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 187), detailCommonInfo.rewardFullClickSwitch);
        }
        if (detailCommonInfo.rewardInteractionType != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 10), detailCommonInfo.rewardInteractionType);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonBean, JSONObject jSONObject) {
        readDetailCommonInfo((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonBean, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonBean, JSONObject jSONObject) {
        return writeDetailCommonInfo((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) jsonBean, jSONObject);
    }
}
