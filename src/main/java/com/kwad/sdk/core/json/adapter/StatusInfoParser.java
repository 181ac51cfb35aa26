/*
 * Converts a StatusInfo to and from a JSONObject. The object holds two int statuses, two nested
 * models (SplashAdInfo and NativeAdRequestInfo) and a list of RequestStatusItem. readStatusInfo
 * fills the fields and hands nested objects and array elements to each model's parseJson.
 * writeStatusInfo puts the ints through putValue, the nested models through putModel and the list
 * through putValue. Each key is built by StringDecoder.decodeString.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.RequestStatusItem;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;


import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StatusInfoParser implements JsonConverter {
    private static void readStatusInfo(StatusInfo statusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        // optInt returns 0 for a missing or non-numeric key, and 0 is also the value
        // writeStatusInfo leaves out.
        statusInfo.primaryStatus = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 212));

        statusInfo.secondaryStatus = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 218));

        // Both nested models are created new on each read, even when their key is missing. In that
        // case parseJson receives null from optJSONObject.
        statusInfo.splashAdInfo = new StatusInfo.SplashAdInfo();
        statusInfo.splashAdInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 80)));

        statusInfo.nativeAdRequestInfo = new StatusInfo.NativeAdRequestInfo();
        statusInfo.nativeAdRequestInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 70)));

        // The list is replaced before the array is read, so a missing array leaves an empty list.
        // Each array slot adds exactly one item.
        statusInfo.requestStatusItems = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 158));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                RequestStatusItem requestStatusItem = new RequestStatusItem();
                requestStatusItem.parseJson(optJSONArray.optJSONObject(i));
                statusInfo.requestStatusItems.add(requestStatusItem);
            }
        }
    }

    private static JSONObject writeStatusInfo(StatusInfo statusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }

        // The statuses are written only when non-zero. The nested models and the list are always
        // handed to JsonUtils, which decides how null values are stored.
        if (statusInfo.primaryStatus != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 11), statusInfo.primaryStatus);
        }

        if (statusInfo.secondaryStatus != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 227), statusInfo.secondaryStatus);
        }

        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 43), statusInfo.splashAdInfo);

        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 92), statusInfo.nativeAdRequestInfo);

        JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 68), statusInfo.requestStatusItems);
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readStatusInfo((StatusInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeStatusInfo((StatusInfo) jsonModel, jSONObject);
    }

}
