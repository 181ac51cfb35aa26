/*
 * Converts an AdInfo.NativeAdShakeInfo to and from a JSONObject with one integer and one flag:
 * parseJson and toJson cast the model and call readFields or writeFields. Missing keys read as 0
 * and false, and writing leaves out 0 and false, so an unset model gives an empty object and
 * reading that back restores the defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class NativeAdShakeInfoParser implements JsonConverter {
    private static void readFields(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric value gives 0; a value that is not a boolean gives false.
        nativeAdShakeInfo.acceleration = jSONObject.optInt(StringDecoder.decodeString(new byte[]{},241));
        nativeAdShakeInfo.enableShake = jSONObject.optBoolean(com.app.util.StringDecoder.decodeString(new byte[]{},55));
    }

    private static JSONObject writeFields(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only a non-zero integer and a true flag are written; skipping the defaults keeps the
        // output small without changing what a later read returns.
        if (nativeAdShakeInfo.acceleration != 0) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{},90), nativeAdShakeInfo.acceleration);
        }
        if (nativeAdShakeInfo.enableShake) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{},39), nativeAdShakeInfo.enableShake);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel nativeAdShakeInfo, JSONObject jSONObject) {
        readFields((AdInfo.NativeAdShakeInfo) nativeAdShakeInfo, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel nativeAdShakeInfo, JSONObject jSONObject) {
        return writeFields((AdInfo.NativeAdShakeInfo) nativeAdShakeInfo, jSONObject);
    }
}
