/*
 * Converts an AdInfo.NativeAdInfo to and from a JSONObject through its one nested field, an
 * AdInfo.NativeAdShakeInfo that parses and writes its own sub-object. parseJson and toJson cast
 * the model and call readFields or writeFields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class NativeAdInfoParser implements JsonConverter {
    private static void readFields(AdInfo.NativeAdInfo nativeAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each parse makes a new shake info, so old values are not kept, and passes it the
        // sub-object, which is null if the key is missing or not an object.
        nativeAdInfo.shakeInfo = new AdInfo.NativeAdShakeInfo();
        nativeAdInfo.shakeInfo.parseJson(jSONObject.optJSONObject(com.app.util.StringDecoder.decodeString(new byte[]{},244)));
    }

    private static JSONObject writeFields(AdInfo.NativeAdInfo nativeAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decodeString(new byte[]{},125), nativeAdInfo.shakeInfo);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel nativeAdInfo, JSONObject jSONObject) {
        readFields((AdInfo.NativeAdInfo) nativeAdInfo, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel nativeAdInfo, JSONObject jSONObject) {
        return writeFields((AdInfo.NativeAdInfo) nativeAdInfo, jSONObject);
    }
}
