/*
 * Records device setting states as integer codes: 1 for on, 2 for off, and 0 when never set. The
 * constructor reads one secure system setting through the ContentResolver and stores it as the
 * developer-options state, while public setters fill the other states through the same 1/2
 * mapping. parseJson reads all seven codes from JSON, defaulting to 0, and toJson writes them and
 * then runs the BaseModel hook.
 */
package com.kwad.sdk.response.model;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.BaseModel;
import com.kwad.sdk.utils.JsonUtils;
import com.app.util.StringDecoder;


import org.json.JSONObject;

public final class DeviceSettingsInfo extends BaseModel implements JsonModel {
    /**
     * Every state starts at 0, which only toState's 1 or 2 or a parsed value replaces.
     */
    public int accessibilityState = 0;
    public int audioState = 0;
    public int bluetoothState = 0;
    public int gpsState = 0;
    public int developerOptionsState = 0;
    public int wifiState = 0;
    public int usbDebugState = 0;


    public DeviceSettingsInfo(Context context) {
        // A null context leaves all seven fields at 0.
        if (context != null) {
            try {
                ContentResolver resolver = context.getContentResolver();
                // The default of 0 is returned when the setting is absent. Any positive value
                // counts as on, so 1 gives code 1 and an absent setting gives code 2.
                int developerOptionsProp = Settings.Secure.getInt(
                        resolver,
                        StringDecoder.decodeString(new byte[]{}, 17),
                        0);

                setDeveloperOptions(developerOptionsProp > 0);
            } catch (Throwable e) {

            }
        }
    }

    // 1 表示开启，2 表示关闭
    private static int toState(boolean state) {
        if (state) {
            return 1;
        }
        return 2;
    }

    public void setAccessibility(boolean accessibilityState) {
        this.accessibilityState = toState(accessibilityState);
    }

    public void setAudio(boolean audioState) {
        this.audioState = toState(audioState);
    }

    public void setBluetooth(boolean bluetoothState) {
        this.bluetoothState = toState(bluetoothState);
    }

    /**
     * Private, so only the constructor's secure-setting read sets this field.
     */
    private void setDeveloperOptions(boolean developerOptionsState) {
        this.developerOptionsState = toState(developerOptionsState);
    }

    public void setWifi(boolean wifiState) {
        this.wifiState = toState(wifiState);
    }

    public void setUsbDebug(boolean usbDebugState) {
        this.usbDebugState = toState(usbDebugState);
    }

    private void parseFields(DeviceSettingsInfo info, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt without a fallback yields 0 for a missing or non-numeric key, which matches the
        // "not set" code.
        info.accessibilityState = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 123));
        info.audioState = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 203));
        info.bluetoothState = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 52));
        info.gpsState = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 37));
        info.developerOptionsState = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 176));
        info.wifiState = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 37));
        info.usbDebugState = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 2));

        super.afterParseJson(jsonObject);
    }

    private static JSONObject writeFields(DeviceSettingsInfo instance, JSONObject jsonObject) {
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 125), instance.accessibilityState);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 244), instance.audioState);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 231), instance.bluetoothState);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 66), instance.gpsState);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 19), instance.developerOptionsState);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 96), instance.wifiState);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 210), instance.usbDebugState);

        return jsonObject;
    }

    @Override
    public void parseJson(@Nullable JSONObject json) {
        parseFields(this, json);
        afterParseJson(json);
    }


    @Override
    public JSONObject toJson() {
        // The BaseModel hook runs after the fields are written, so anything it adds sits alongside
        // them.
        JSONObject jsonObject = writeFields(this, new JSONObject());
        afterToJson(jsonObject);
        return jsonObject;
    }

}
