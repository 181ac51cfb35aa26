/*
 * Maps a CrashInfo to and from a JSONObject: two int fields (error code and SDK type) and seven
 * string fields. The strings cover the message, stack trace, package, app, version, device model
 * and OS version. parseFrom casts the model and fills each field from the object, and toJsonObject
 * writes every field whose value is not its default. Both sides look up each key through its own
 * StringDecoder.decodeString call.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.model.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CrashInfoParser implements JsonConverter {

    /**
     * Returns without touching crashInfo when json is null, so earlier field values stay.
     * Otherwise every field is overwritten: absent ints become 0 and absent strings become empty.
     */
    private static void readFields(CrashInfo crashInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        crashInfo.errorCode = json.optInt(StringDecoder.decodeString(new byte[]{}, 222));
        crashInfo.errorMessage = json.optString(StringDecoder.decodeString(new byte[]{}, 200));
        // optString gives the text "null" for a JSON null, so each string field is compared with
        // JSONObject.NULL's text and cleared. A value that is literally the word null is cleared
        // the same way.
        if (JSONObject.NULL.toString().equals(crashInfo.errorMessage)) {
            crashInfo.errorMessage = "";
        }
        crashInfo.stackTrace = json.optString(StringDecoder.decodeString(new byte[]{}, 57));
        if (JSONObject.NULL.toString().equals(crashInfo.stackTrace)) {
            crashInfo.stackTrace = "";
        }
        crashInfo.sdkType = json.optInt(StringDecoder.decodeString(new byte[]{}, 10));
        crashInfo.packageName = json.optString(StringDecoder.decodeString(new byte[]{}, 243));
        if (JSONObject.NULL.toString().equals(crashInfo.packageName)) {
            crashInfo.packageName = "";
        }
        crashInfo.appName = json.optString(StringDecoder.decodeString(new byte[]{}, 14));
        if (JSONObject.NULL.toString().equals(crashInfo.appName)) {
            crashInfo.appName = "";
        }
        crashInfo.version = json.optString(StringDecoder.decodeString(new byte[]{}, 228));
        if (JSONObject.NULL.toString().equals(crashInfo.version)) {
            crashInfo.version = "";
        }
        crashInfo.deviceModel = json.optString(StringDecoder.decodeString(new byte[]{}, 59));
        if (JSONObject.NULL.toString().equals(crashInfo.deviceModel)) {
            crashInfo.deviceModel = "";
        }
        crashInfo.osVersion = json.optString(StringDecoder.decodeString(new byte[]{}, 68));
        if (JSONObject.NULL.toString().equals(crashInfo.osVersion)) {
            crashInfo.osVersion = "";
        }
    }

    /**
     * Writes into the given object, or into a new one when json is null, and returns it. An
     * errorCode or sdkType of 0 and any null or empty string are skipped, so a CrashInfo with only
     * errorCode 5 set produces an object holding one key.
     */
    private static JSONObject writeFields(CrashInfo crashInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (crashInfo.errorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 133), crashInfo.errorCode);
        }
        if (crashInfo.errorMessage != null && !crashInfo.errorMessage.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 99), crashInfo.errorMessage);
        }
        if (crashInfo.stackTrace != null && !crashInfo.stackTrace.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 67), crashInfo.stackTrace);
        }
        if (crashInfo.sdkType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 145), crashInfo.sdkType);
        }
        if (crashInfo.packageName != null && !crashInfo.packageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 0), crashInfo.packageName);
        }
        if (crashInfo.appName != null && !crashInfo.appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 37), crashInfo.appName);
        }
        if (crashInfo.version != null && !crashInfo.version.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 237), crashInfo.version);
        }
        if (crashInfo.deviceModel != null && !crashInfo.deviceModel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 115), crashInfo.deviceModel);
        }
        if (crashInfo.osVersion != null && !crashInfo.osVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 31), crashInfo.osVersion);
        }
        return json;
    }

    /**
     * Casts to CrashInfo, so passing any other JsonModel throws ClassCastException before any
     * field is read.
     */
    @Override
    public final void parseFrom(JsonModel model, JSONObject json) {
        readFields((CrashInfo) model, json);
    }

    @Override
    public final JSONObject toJsonObject(JsonModel model, JSONObject json) {
        return writeFields((CrashInfo) model, json);
    }
}
