// Stand-in for DeviceIdUtils (outside ad SDK, not available here): the ids an app may read without privileged permissions.
package com.kwad.sdk.utils;

import android.content.Context;
import android.provider.Settings;

import com.kwad.sdk.core.deviceid.OaidManager;

public class DeviceIdUtils {
    public static String getAndroidId(Context a0) {
        if (a0 == null) return "";
        String id = Settings.Secure.getString(a0.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
    // IMEI, MAC address and serial number are closed to apps since Android 10: empty
    public static String getDeviceId() { return ""; }
    public static String getMacAddress(Context a0) { return ""; }
    public static String getOaid() {
        String oaid = OaidManager.getStoredOaid();
        return oaid == null ? "" : oaid;
    }
    public static String getSerialNumber(Context a0) { return ""; }
}
