/*
 * Maps a DeviceInfoHandler.DeviceInfo, a flat record of SDK, app, device, screen and network
 * details, to and from a JSONObject. parse and toJson cast the JsonModel to DeviceInfo and
 * delegate to two private static helpers, which share no state and can be called in any order.
 * Reading fills each handled field, using the optString, optInt or optBoolean default when a key
 * is absent. Writing emits only fields that hold a non-default value. Each JSON key comes from a
 * StringDecoder.decodeString call at the point of use.
 */
package com.kwad.sdk.core.json.adapter;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.handler.DeviceInfoHandler;
import com.kwad.sdk.utils.JsonUtils;


import org.json.JSONObject;

public final class ClientInfoParser implements JsonConverter {
    /**
     * Overwrites the target's fields in place, one key at a time, rather than building a new
     * object; fields the JSON lacks are reset to 0, empty string or false, not left as they were.
     */
    private static void parseClientInfo(DeviceInfoHandler.DeviceInfo clientInfo, JSONObject jSONObject) {
        // With a null source the method returns before any assignment, so the DeviceInfo keeps its
        // previous values; this is the only path where existing values survive.
        if (jSONObject == null)
            return;
        // optString returns an empty string for a missing key but the text "null" for a key whose
        // value is JSON null, so each string field is read and then checked on the following line.
        clientInfo.sdkVersion = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 168));
        // Turns the "null" text back into an empty string: for a JSON null value optString gives
        // "null", equals matches, and sdkVersion becomes "". A value that is literally the string
        // "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(clientInfo.sdkVersion))
            clientInfo.sdkVersion = "";
        // optInt yields 0 when the key is missing or its value cannot be read as a number, and
        // that 0 is what toJson later treats as unset.
        clientInfo.sdkVersionCode = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 168));
        clientInfo.protocolVersion = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 133));
        if (JSONObject.NULL.toString().equals(clientInfo.protocolVersion))
            clientInfo.protocolVersion = "";
        clientInfo.sdkBuildTag = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 73));
        if (JSONObject.NULL.toString().equals(clientInfo.sdkBuildTag))
            clientInfo.sdkBuildTag = "";
        clientInfo.sdkBuildNumber = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 84));
        clientInfo.sdkType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 121));
        clientInfo.appVersion = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 189));
        if (JSONObject.NULL.toString().equals(clientInfo.appVersion))
            clientInfo.appVersion = "";
        clientInfo.appName = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 154));
        if (JSONObject.NULL.toString().equals(clientInfo.appName))
            clientInfo.appName = "";
        clientInfo.appId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 37));
        if (JSONObject.NULL.toString().equals(clientInfo.appId))
            clientInfo.appId = "";
        clientInfo.ext = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 38));
        if (JSONObject.NULL.toString().equals(clientInfo.ext))
            clientInfo.ext = "";
        clientInfo.uuid = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 241));
        if (JSONObject.NULL.toString().equals(clientInfo.uuid))
            clientInfo.uuid = "";
        clientInfo.sdkDeviceId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 24));
        if (JSONObject.NULL.toString().equals(clientInfo.sdkDeviceId))
            clientInfo.sdkDeviceId = "";
        clientInfo.networkType = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 33));
        if (JSONObject.NULL.toString().equals(clientInfo.networkType))
            clientInfo.networkType = "";
        clientInfo.cpuInfo = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 30));
        if (JSONObject.NULL.toString().equals(clientInfo.cpuInfo))
            clientInfo.cpuInfo = "";
        clientInfo.model = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 243));
        if (JSONObject.NULL.toString().equals(clientInfo.model))
            clientInfo.model = "";
        clientInfo.manufacturer = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 59));
        if (JSONObject.NULL.toString().equals(clientInfo.manufacturer))
            clientInfo.manufacturer = "";
        // Numeric fields such as osType take optInt's result directly with no null check, because
        // a JSON null or a missing key already comes back as 0.
        clientInfo.osType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 50));
        clientInfo.osVersion = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 193));
        if (JSONObject.NULL.toString().equals(clientInfo.osVersion))
            clientInfo.osVersion = "";
        clientInfo.dpi = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 20));
        clientInfo.language = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 208));
        if (JSONObject.NULL.toString().equals(clientInfo.language))
            clientInfo.language = "";
        clientInfo.locale = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 233));
        if (JSONObject.NULL.toString().equals(clientInfo.locale))
            clientInfo.locale = "";
        clientInfo.deviceId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 102));
        if (JSONObject.NULL.toString().equals(clientInfo.deviceId))
            clientInfo.deviceId = "";
        // optBoolean gives false for a missing key, so adTrackingEnabled is false unless the JSON
        // holds true.
        clientInfo.adTrackingEnabled = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 115));
        clientInfo.screenWidth = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 235));
        clientInfo.screenHeight = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 139));
        clientInfo.androidId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 16));
        if (JSONObject.NULL.toString().equals(clientInfo.androidId))
            clientInfo.androidId = "";
        clientInfo.oaid = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 105));
        if (JSONObject.NULL.toString().equals(clientInfo.oaid))
            clientInfo.oaid = "";
        clientInfo.macAddress = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 193));
        if (JSONObject.NULL.toString().equals(clientInfo.macAddress))
            clientInfo.macAddress = "";
        clientInfo.serialNumber = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 97));
        if (JSONObject.NULL.toString().equals(clientInfo.serialNumber))
            clientInfo.serialNumber = "";
        clientInfo.statusBarHeight = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 123));
        clientInfo.dp50 = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 113));
        // platform is the last field read; any new string field added here needs the same
        // optString-then-null-check pair to keep the "null" text out of the model.
        clientInfo.platform = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 164));
        if (JSONObject.NULL.toString().equals(clientInfo.platform))
            clientInfo.platform = "";
    }

    /**
     * Builds the JSON by skipping each field that equals its default, so the result carries only
     * set values; a caller passing an existing JSONObject gets that same object back with these
     * values passed to JsonUtils.putValue.
     */
    private static JSONObject toClientInfoJson(DeviceInfoHandler.DeviceInfo clientInfo, JSONObject jSONObject) {
        // A null target gets a fresh JSONObject, so callers may pass null and still receive a
        // non-null result.
        if (jSONObject == null)
            jSONObject = new JSONObject();
        // Strings are written only when non-null and non-empty; the null test comes first so
        // equals is never called on null, and an empty sdkVersion is left out just like a missing
        // one.
        if (clientInfo.sdkVersion != null && !clientInfo.sdkVersion.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 110), clientInfo.sdkVersion);
        // Ints are written only when non-zero, so negative values are kept but 0 is dropped:
        // sdkVersionCode 0 yields no key, while -1 is written.
        if (clientInfo.sdkVersionCode != 0)
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 76), clientInfo.sdkVersionCode);
        if (clientInfo.protocolVersion != null && !clientInfo.protocolVersion.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 28), clientInfo.protocolVersion);
        if (clientInfo.sdkBuildTag != null && !clientInfo.sdkBuildTag.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 134), clientInfo.sdkBuildTag);
        if (clientInfo.sdkBuildNumber != 0)
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 194), clientInfo.sdkBuildNumber);
        if (clientInfo.sdkType != 0)
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 168), clientInfo.sdkType);
        if (clientInfo.appVersion != null && !clientInfo.appVersion.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 210), clientInfo.appVersion);
        if (clientInfo.appName != null && !clientInfo.appName.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 17), clientInfo.appName);
        if (clientInfo.appId != null && !clientInfo.appId.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 154), clientInfo.appId);
        if (clientInfo.ext != null && !clientInfo.ext.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 29), clientInfo.ext);
        if (clientInfo.uuid != null && !clientInfo.uuid.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 121), clientInfo.uuid);
        if (clientInfo.sdkDeviceId != null && !clientInfo.sdkDeviceId.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 83), clientInfo.sdkDeviceId);
        if (clientInfo.networkType != null && !clientInfo.networkType.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 243), clientInfo.networkType);
        if (clientInfo.cpuInfo != null && !clientInfo.cpuInfo.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 7), clientInfo.cpuInfo);
        if (clientInfo.model != null && !clientInfo.model.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 43), clientInfo.model);
        if (clientInfo.manufacturer != null && !clientInfo.manufacturer.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 23), clientInfo.manufacturer);
        if (clientInfo.osType != 0)
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 75), clientInfo.osType);
        if (clientInfo.osVersion != null && !clientInfo.osVersion.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 21), clientInfo.osVersion);
        if (clientInfo.dpi != 0)
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 178), clientInfo.dpi);
        if (clientInfo.language != null && !clientInfo.language.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 222), clientInfo.language);
        if (clientInfo.locale != null && !clientInfo.locale.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 59), clientInfo.locale);
        if (clientInfo.deviceId != null && !clientInfo.deviceId.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 105), clientInfo.deviceId);
        // Only true is written; false, the default, leaves the key out, so the output cannot tell
        // false from unset.
        if (clientInfo.adTrackingEnabled)
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 29), clientInfo.adTrackingEnabled);
        // screenWidth and screenHeight are checked separately, so a record with width 1080 and
        // height 0 emits only the width key.
        if (clientInfo.screenWidth != 0)
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 98), clientInfo.screenWidth);
        if (clientInfo.screenHeight != 0)
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 217), clientInfo.screenHeight);
        if (clientInfo.androidId != null && !clientInfo.androidId.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 66), clientInfo.androidId);
        if (clientInfo.oaid != null && !clientInfo.oaid.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 161), clientInfo.oaid);
        if (clientInfo.macAddress != null && !clientInfo.macAddress.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 129), clientInfo.macAddress);
        if (clientInfo.serialNumber != null && !clientInfo.serialNumber.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 135), clientInfo.serialNumber);
        // statusBarHeight and dp50 follow the same non-zero rule as the other ints.
        if (clientInfo.statusBarHeight != 0)
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 36), clientInfo.statusBarHeight);
        if (clientInfo.dp50 != 0)
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 4), clientInfo.dp50);
        if (clientInfo.platform != null && !clientInfo.platform.equals(""))
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 13), clientInfo.platform);
        // Returns the instance that was filled, either the caller's or the one created above.
        return jSONObject;
    }

    @Override
    public final void parse(JsonModel paramJsonModel, JSONObject paramJSONObject) {
        // The cast throws ClassCastException if the model is not a DeviceInfo. A null model passes
        // the cast; with a non-null JSON it then fails on the first field assignment in the
        // helper, and with a null JSON nothing happens.
        parseClientInfo((DeviceInfoHandler.DeviceInfo)paramJsonModel, paramJSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject) {
        // A null model throws NullPointerException at the first field read, since the helper
        // dereferences it right after the null-target check.
        return toClientInfoJson((DeviceInfoHandler.DeviceInfo)paramJsonModel, paramJSONObject);
    }
}
