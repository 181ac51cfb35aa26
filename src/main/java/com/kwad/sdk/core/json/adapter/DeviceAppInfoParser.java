/*
 * Converts a device-and-app info model to and from a JSONObject field by field. parseJson and
 * toJson only cast the model and hand it to two private helpers: one fills the model from JSON,
 * the other adds the model's non-default fields to a JSONObject. The helpers share no state, and
 * each key name is produced at call time by StringDecoder. A missing int reads as 0 and a missing
 * string as empty, and the writer omits exactly those values, so default values travel as absent
 * keys and come back unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.components.core.webview.jshandler.DeviceInfoHandler;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

/**
 * Reads and writes {@link DeviceInfoHandler.DeviceAppInfo} as JSON; JSON nulls are read as empty strings,
 * and zero or empty values are left out when writing.
 */
public final class DeviceAppInfoParser implements JsonConverter {

    /**
     * Overwrites every listed field of the model in place. A field whose key is absent gets the
     * optInt default 0 or the optString default empty string, so values the model held before are
     * not kept.
     */
    private static void readDeviceAppInfo(DeviceInfoHandler.DeviceAppInfo deviceAppInfo, JSONObject json) {
        // A null object leaves the model untouched rather than resetting its fields to defaults.
        if (json == null) {
            return;
        }
        deviceAppInfo.sdkVersion = json.optString(StringDecoder.decodeString(new byte[]{}, 64));
        // optString renders a JSON null value as the text of JSONObject.NULL, so that text is
        // turned back into an empty string; a real string with the same text is cleared as well.
        // The same check follows each string field below.
        if (JSONObject.NULL.toString().equals(deviceAppInfo.sdkVersion)) {
            deviceAppInfo.sdkVersion = "";
        }
        // optInt yields 0 for a missing key or a value that cannot be read as a number, so such
        // input can't be told apart from a stored 0.
        deviceAppInfo.osType = json.optInt(StringDecoder.decodeString(new byte[]{}, 126));
        deviceAppInfo.osVersion = json.optString(StringDecoder.decodeString(new byte[]{}, 47));
        if (JSONObject.NULL.toString().equals(deviceAppInfo.osVersion)) {
            deviceAppInfo.osVersion = "";
        }
        deviceAppInfo.screenWidth = json.optInt(StringDecoder.decodeString(new byte[]{}, 7));
        deviceAppInfo.sdkType = json.optInt(StringDecoder.decodeString(new byte[]{}, 123));
        deviceAppInfo.appVersion = json.optString(StringDecoder.decodeString(new byte[]{}, 76));
        if (JSONObject.NULL.toString().equals(deviceAppInfo.appVersion)) {
            deviceAppInfo.appVersion = "";
        }
        deviceAppInfo.appName = json.optString(StringDecoder.decodeString(new byte[]{}, 56));
        if (JSONObject.NULL.toString().equals(deviceAppInfo.appName)) {
            deviceAppInfo.appName = "";
        }
        deviceAppInfo.appId = json.optString(StringDecoder.decodeString(new byte[]{}, 99));
        if (JSONObject.NULL.toString().equals(deviceAppInfo.appId)) {
            deviceAppInfo.appId = "";
        }
        deviceAppInfo.deviceId = json.optString(StringDecoder.decodeString(new byte[]{}, 100));
        if (JSONObject.NULL.toString().equals(deviceAppInfo.deviceId)) {
            deviceAppInfo.deviceId = "";
        }
        deviceAppInfo.imei = json.optString(StringDecoder.decodeString(new byte[]{}, 129));
        if (JSONObject.NULL.toString().equals(deviceAppInfo.imei)) {
            deviceAppInfo.imei = "";
        }
        deviceAppInfo.model = json.optString(StringDecoder.decodeString(new byte[]{}, 116));
        if (JSONObject.NULL.toString().equals(deviceAppInfo.model)) {
            deviceAppInfo.model = "";
        }
        deviceAppInfo.manufacturer = json.optString(StringDecoder.decodeString(new byte[]{}, 110));
        if (JSONObject.NULL.toString().equals(deviceAppInfo.manufacturer)) {
            deviceAppInfo.manufacturer = "";
        }
        deviceAppInfo.screenHeight = json.optInt(StringDecoder.decodeString(new byte[]{}, 228));
        deviceAppInfo.language = json.optString(StringDecoder.decodeString(new byte[]{}, 69));
        if (JSONObject.NULL.toString().equals(deviceAppInfo.language)) {
            deviceAppInfo.language = "";
        }
        deviceAppInfo.densityDpi = json.optInt(StringDecoder.decodeString(new byte[]{}, 59));
        deviceAppInfo.osBuild = json.optString(StringDecoder.decodeString(new byte[]{}, 92));
        if (JSONObject.NULL.toString().equals(deviceAppInfo.osBuild)) {
            deviceAppInfo.osBuild = "";
        }
        deviceAppInfo.deviceName = json.optString(StringDecoder.decodeString(new byte[]{}, 228));
        if (JSONObject.NULL.toString().equals(deviceAppInfo.deviceName)) {
            deviceAppInfo.deviceName = "";
        }
        deviceAppInfo.ramSize = json.optInt(StringDecoder.decodeString(new byte[]{}, 116));
        deviceAppInfo.romSize = json.optInt(StringDecoder.decodeString(new byte[]{}, 148));
        deviceAppInfo.batteryLevel = json.optInt(StringDecoder.decodeString(new byte[]{}, 219));
        deviceAppInfo.totalMemory = json.optInt(StringDecoder.decodeString(new byte[]{}, 73));
    }

    /**
     * Adds fields to the given object, or to a fresh one when null is passed, and returns that
     * same object. A caller can therefore pass an object that already holds other keys and get it
     * back with these keys added.
     */
    private static JSONObject writeDeviceAppInfo(DeviceInfoHandler.DeviceAppInfo deviceAppInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A string is written only when it is non-null and non-empty, so null and "" both become
        // an absent key, which the reader restores as "". A model with a null sdkVersion thus
        // reads back with an empty one.
        if (deviceAppInfo.sdkVersion != null && !deviceAppInfo.sdkVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 19), deviceAppInfo.sdkVersion);
        }
        // An int is written only when it is non-zero. For example, osType 2 is written and read
        // back as 2, while osType 0 is left out and read back as the optInt default 0.
        if (deviceAppInfo.osType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 82), deviceAppInfo.osType);
        }
        if (deviceAppInfo.osVersion != null && !deviceAppInfo.osVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 104), deviceAppInfo.osVersion);
        }
        if (deviceAppInfo.screenWidth != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 76), deviceAppInfo.screenWidth);
        }
        if (deviceAppInfo.sdkType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 28), deviceAppInfo.sdkType);
        }
        if (deviceAppInfo.appVersion != null && !deviceAppInfo.appVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 224), deviceAppInfo.appVersion);
        }
        if (deviceAppInfo.appName != null && !deviceAppInfo.appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 201), deviceAppInfo.appName);
        }
        if (deviceAppInfo.appId != null && !deviceAppInfo.appId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 251), deviceAppInfo.appId);
        }
        if (deviceAppInfo.deviceId != null && !deviceAppInfo.deviceId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 140), deviceAppInfo.deviceId);
        }
        // Follows the same non-null, non-empty rule as the other strings, so an unset imei
        // produces no key at all.
        if (deviceAppInfo.imei != null && !deviceAppInfo.imei.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 77), deviceAppInfo.imei);
        }
        if (deviceAppInfo.model != null && !deviceAppInfo.model.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 128), deviceAppInfo.model);
        }
        if (deviceAppInfo.manufacturer != null && !deviceAppInfo.manufacturer.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 56), deviceAppInfo.manufacturer);
        }
        if (deviceAppInfo.screenHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 100), deviceAppInfo.screenHeight);
        }
        if (deviceAppInfo.language != null && !deviceAppInfo.language.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 46), deviceAppInfo.language);
        }
        if (deviceAppInfo.densityDpi != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 58), deviceAppInfo.densityDpi);
        }
        if (deviceAppInfo.osBuild != null && !deviceAppInfo.osBuild.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 51), deviceAppInfo.osBuild);
        }
        if (deviceAppInfo.deviceName != null && !deviceAppInfo.deviceName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 225), deviceAppInfo.deviceName);
        }
        if (deviceAppInfo.ramSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 104), deviceAppInfo.ramSize);
        }
        if (deviceAppInfo.romSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 224), deviceAppInfo.romSize);
        }
        // A battery level of 0 is omitted like the other ints, so a zero reading and an unknown
        // level produce the same JSON.
        if (deviceAppInfo.batteryLevel != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 101), deviceAppInfo.batteryLevel);
        }
        if (deviceAppInfo.totalMemory != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 227), deviceAppInfo.totalMemory);
        }
        // Returns the object that was filled, which is either the caller's own instance or the one
        // created above.
        return json;
    }

    /**
     * The cast throws ClassCastException if the model is not a DeviceAppInfo. A null JSONObject
     * returns without changing the model.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readDeviceAppInfo((DeviceInfoHandler.DeviceAppInfo) jsonModel, jSONObject);
    }

    /**
     * The cast throws ClassCastException for any other model type. A null JSONObject makes the
     * writer start a new one.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeDeviceAppInfo((DeviceInfoHandler.DeviceAppInfo) jsonModel, jSONObject);
    }
}
