/*
 * Converts a DetailTopToolBarInfo to and from a JSONObject, covering two long timings, three
 * description or URL strings and an int style. The public methods cast the model and pass it to a
 * private reader and writer, each of which gets every key through StringDecoder.decodeString.
 * Default values are never written: zero numbers and null or empty strings are left out, and
 * reading such an object back yields 0 and empty strings.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class DetailTopToolBarInfoJsonParser implements JsonConverter {
    private static void readDetailTopToolBarInfo(
            AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo bean, JSONObject jSONObject) {
        // With a null source the bean keeps its current values.
        if (jSONObject == null) {
            return;
        }
        // callButtonShowTime and maxTimeOut are read with optLong, so values beyond the int range
        // are kept; a missing key gives 0.
        bean.callButtonShowTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 81));
        bean.callButtonDescription = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 174));
        // optString reports a JSON null as the text "null"; each such check resets it to the empty
        // string so it matches the missing-key result.
        if (JSONObject.NULL.toString().equals(bean.callButtonDescription)) {
            bean.callButtonDescription = "";
        }
        bean.rewardIconUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 66));
        if (JSONObject.NULL.toString().equals(bean.rewardIconUrl)) {
            bean.rewardIconUrl = "";
        }
        bean.rewardCallDescription = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 250));
        if (JSONObject.NULL.toString().equals(bean.rewardCallDescription)) {
            bean.rewardCallDescription = "";
        }
        // style uses optInt, which drops the fractional part of a number and gives 0 when the key
        // is absent.
        bean.style = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 182));
        bean.maxTimeOut = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 230));
    }

    private static JSONObject writeDetailTopToolBarInfo(
            AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo, JSONObject json) {
        // The writer creates a target only when none is passed and always returns the object it
        // filled.
        if (json == null) {
            json = new JSONObject();
        }
        // A zero long is treated as unset and omitted.
        if (detailTopToolBarInfo.callButtonShowTime != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 102),
                    detailTopToolBarInfo.callButtonShowTime);
        }
        // A null description and an empty one are both skipped, so both read back as the empty
        // string.
        if (detailTopToolBarInfo.callButtonDescription != null
                && !detailTopToolBarInfo.callButtonDescription.equals("")) {
            JsonUtils.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 176), detailTopToolBarInfo.callButtonDescription);
        }
        if (detailTopToolBarInfo.rewardIconUrl != null && !detailTopToolBarInfo.rewardIconUrl.equals("")) {
            JsonUtils.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 206),
                    detailTopToolBarInfo.rewardIconUrl);
        }
        if (detailTopToolBarInfo.rewardCallDescription != null && !detailTopToolBarInfo.rewardCallDescription.equals("")) {
            JsonUtils.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 219), detailTopToolBarInfo.rewardCallDescription);
        }
        if (detailTopToolBarInfo.style != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 235),
                    detailTopToolBarInfo.style);
        }
        // maxTimeOut is written only when non-zero; a negative value still counts as set and is
        // written.
        if (detailTopToolBarInfo.maxTimeOut != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decodeString(new byte[]{}, 134),
                    detailTopToolBarInfo.maxTimeOut);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonBean, JSONObject jSONObject) {
        readDetailTopToolBarInfo((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) jsonBean, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonBean, JSONObject jSONObject) {
        return writeDetailTopToolBarInfo((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) jsonBean, jSONObject);
    }
}
