/*
 * Copies seven string fields of a CrashMonitorInfo between the model and an org.json JSONObject,
 * in both directions. The JsonConverter methods parseJson and toJson only cast the model and
 * forward it to the private fromJson and toJsonObject, which do the per-field work. Reading turns
 * a missing key or a JSON null into an empty string. Writing leaves out any field that is null or
 * empty, so after a round trip an empty field has no key rather than an empty value.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.config.CrashMonitorInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CrashMonitorInfoConverter implements JsonConverter {
    /**
     * A null object leaves every field of the model as it was. Otherwise each field is
     * overwritten, and optString gives "" for a missing key.
     */
    private static void fromJson(CrashMonitorInfo crashMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        crashMonitorInfo.appId = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 31));
        // optString turns a JSON null into the text "null", and this step stores it as "" so
        // callers see a single empty value. A real string "null" therefore also becomes "".
        if (JSONObject.NULL.toString().equals(crashMonitorInfo.appId)) {
            crashMonitorInfo.appId = "";
        }
        crashMonitorInfo.appName = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 53));
        if (JSONObject.NULL.toString().equals(crashMonitorInfo.appName)) {
            crashMonitorInfo.appName = "";
        }
        crashMonitorInfo.appVersion = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 86));
        if (JSONObject.NULL.toString().equals(crashMonitorInfo.appVersion)) {
            crashMonitorInfo.appVersion = "";
        }
        crashMonitorInfo.sdkVersion = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 102));
        if (JSONObject.NULL.toString().equals(crashMonitorInfo.sdkVersion)) {
            crashMonitorInfo.sdkVersion = "";
        }
        crashMonitorInfo.deviceModel = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 196));
        if (JSONObject.NULL.toString().equals(crashMonitorInfo.deviceModel)) {
            crashMonitorInfo.deviceModel = "";
        }
        crashMonitorInfo.osVersion = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 20));
        if (JSONObject.NULL.toString().equals(crashMonitorInfo.osVersion)) {
            crashMonitorInfo.osVersion = "";
        }
        crashMonitorInfo.networkType = jSONObject.optString(com.app.util.StringDecoder.decodeString(new byte[]{}, 69));
        if (JSONObject.NULL.toString().equals(crashMonitorInfo.networkType)) {
            crashMonitorInfo.networkType = "";
        }
    }

    /**
     * Writes into the object it is given, keeping any keys that object already holds, or into a
     * new object when it is null. The same object is returned.
     */
    private static JSONObject toJsonObject(CrashMonitorInfo crashMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and "" are both skipped. For example, an appId of "" read from a missing key is not
        // written back.
        if (crashMonitorInfo.appId != null && !crashMonitorInfo.appId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 162), crashMonitorInfo.appId);
        }
        if (crashMonitorInfo.appName != null && !crashMonitorInfo.appName.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 189), crashMonitorInfo.appName);
        }
        if (crashMonitorInfo.appVersion != null && !crashMonitorInfo.appVersion.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 240), crashMonitorInfo.appVersion);
        }
        if (crashMonitorInfo.sdkVersion != null && !crashMonitorInfo.sdkVersion.equals("")) {
            JsonUtils.putValue(jSONObject, com.app.util.StringDecoder.decodeString(new byte[]{}, 153), crashMonitorInfo.sdkVersion);
        }
        if (crashMonitorInfo.deviceModel != null && !crashMonitorInfo.deviceModel.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 42), crashMonitorInfo.deviceModel);
        }
        if (crashMonitorInfo.osVersion != null && !crashMonitorInfo.osVersion.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 107), crashMonitorInfo.osVersion);
        }
        if (crashMonitorInfo.networkType != null && !crashMonitorInfo.networkType.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 226), crashMonitorInfo.networkType);
        }
        return jSONObject;
    }

    /**
     * The cast throws ClassCastException if a model of another type is passed.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((CrashMonitorInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonObject((CrashMonitorInfo) jsonModel, jSONObject);
    }
}
