/*
 * Serializes a NativeBackTraceElement's build id and pc strings to JSON and restores them. Reading
 * goes through optString, and a JSON null is turned into an empty string. Writing skips strings
 * that are null or empty, so after a round trip such a field comes back as an empty string rather
 * than null. Callers use the JsonModel overrides, which cast to NativeBackTraceElement and
 * delegate to the private methods.
 */
package com.kwad.sdk.core.json.adapter;


import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.message.NativeBackTraceElement;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class NativeBackTraceElementParser implements JsonConverter {

    private static void fromJson(NativeBackTraceElement nativeBackTraceElement, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing key yields an empty string here, not null.
        nativeBackTraceElement.mBuildId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 233));
        if (JSONObject.NULL.toString().equals(nativeBackTraceElement.mBuildId)) {
            nativeBackTraceElement.mBuildId = "";
        }
        nativeBackTraceElement.mPc = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 248));
        if (JSONObject.NULL.toString().equals(nativeBackTraceElement.mPc)) {
            nativeBackTraceElement.mPc = "";
        }
    }

    /**
     * Returns the given object with entries added, or a new object when null is passed.
     */
    private static JSONObject toJson(NativeBackTraceElement nativeBackTraceElement, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Both null and empty values are dropped, so they cannot be told apart once written.
        if (nativeBackTraceElement.mBuildId != null && !nativeBackTraceElement.mBuildId.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 34), nativeBackTraceElement.mBuildId);
        }
        if (nativeBackTraceElement.mPc != null && !nativeBackTraceElement.mPc.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 50), nativeBackTraceElement.mPc);
        }
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((NativeBackTraceElement) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((NativeBackTraceElement) jsonModel, jSONObject);
    }
}
