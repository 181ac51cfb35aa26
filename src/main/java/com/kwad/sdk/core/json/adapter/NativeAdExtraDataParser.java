/*
 * Converts a NativeAdExtraDataImpl to and from a JSONObject with one flag and two integers:
 * parseJson and toJson cast the model and call readFields or writeFields. Missing keys read as
 * false or 0. Writing leaves out false and 0, so a round trip gives the same values while the JSON
 * only carries fields that were set.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import com.app.util.StringDecoder;

import org.json.JSONObject;

public final class NativeAdExtraDataParser implements JsonConverter {
    private static void readFields(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean gives false for a missing key or a value that is not a boolean, and optInt
        // gives 0 for one that is not a number.
        nativeAdExtraDataImpl.enableShake = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{},108));
        nativeAdExtraDataImpl.showLiveStatus = jSONObject.optInt(StringDecoder.decodeString(new byte[]{},121));
        nativeAdExtraDataImpl.showLiveStyle = jSONObject.optInt(StringDecoder.decodeString(new byte[]{},98));
    }

    private static JSONObject writeFields(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A false flag and zero integers are skipped, since reading back a missing key gives the
        // same false or 0.
        if (nativeAdExtraDataImpl.enableShake) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{},252), nativeAdExtraDataImpl.enableShake);
        }
        if (nativeAdExtraDataImpl.showLiveStatus != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{},133), nativeAdExtraDataImpl.showLiveStatus);
        }
        if (nativeAdExtraDataImpl.showLiveStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{},78), nativeAdExtraDataImpl.showLiveStyle);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel nativeAdExtraDataImpl, JSONObject jSONObject) {
        readFields((NativeAdExtraDataImpl) nativeAdExtraDataImpl, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel nativeAdExtraDataImpl, JSONObject jSONObject) {
        return writeFields((NativeAdExtraDataImpl) nativeAdExtraDataImpl, jSONObject);
    }
}
