/*
 * Converts a JsCallResult's error code, result code, result time and result flag between object
 * fields and JSON. fromJson fills every field from the opt getters. toJson emits a field only when
 * it is non-zero or true, so a zero or false value is left out and read back as the same default.
 * The JsonModel overrides cast to JsCallResult and forward to the private typed methods.
 */
package com.kwad.sdk.core.json.adapter;


import com.app.util.StringDecoder;
import com.kwad.components.core.webview.jshandler.JsCallHandler.JsCallResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class JsCallResultParser implements JsonConverter {

    private static void fromJson(JsCallResult jsCallResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Absent or unparseable keys give 0, 0L and false, so a partial object overwrites every
        // field, not only the ones it contains.
        jsCallResult.errorCode = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 99));
        jsCallResult.resultCode = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 116));
        jsCallResult.resultTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 161));
        jsCallResult.resultFlag = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 149));
    }

    /**
     * Writes into the given object when one is passed, otherwise into a new one, and returns
     * whichever it used.
     */
    private static JSONObject toJson(JsCallResult jsCallResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (jsCallResult.errorCode != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 129), jsCallResult.errorCode);
        }
        if (jsCallResult.resultCode != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 75), jsCallResult.resultCode);
        }
        if (jsCallResult.resultTime != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 139), jsCallResult.resultTime);
        }
        // A false flag is never written, and a reader gets false back from the missing key.
        if (jsCallResult.resultFlag) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 73), jsCallResult.resultFlag);
        }
        return jSONObject;
    }

    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((JsCallResult) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((JsCallResult) jsonModel, jSONObject);
    }
}
