/*
 * Converts a StatusInfo.NativeAdStyleControl to and from a JSONObject with a single flag:
 * parseJson and toJson cast the model and call readFields or writeFields. A missing key reads as
 * false, and false is never written, so only a true flag shows up in the JSON.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class NativeAdStyleControlParser implements JsonConverter {
    private static void readFields(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean gives false when the key is missing or its value is not a boolean.
        nativeAdStyleControl.enableShake = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{},127));
    }

    private static JSONObject writeFields(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A false flag is left out, because reading back a missing key gives false anyway.
        if (nativeAdStyleControl.enableShake) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{},195), nativeAdStyleControl.enableShake);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel nativeAdStyleControl, JSONObject jSONObject) {
        readFields((StatusInfo.NativeAdStyleControl) nativeAdStyleControl, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel nativeAdStyleControl, JSONObject jSONObject) {
        return writeFields((StatusInfo.NativeAdStyleControl) nativeAdStyleControl, jSONObject);
    }
}
