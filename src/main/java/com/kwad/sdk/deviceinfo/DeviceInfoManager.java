/*
 * Exposes a lazily created singleton that answers every device-info query by forwarding to a
 * static DeviceInfoDelegate installed with setProvider. Until a delegate is installed, every
 * getter returns the same default JSON string rather than null. That string comes from buildJson
 * with status false, empty data and code 2. The delegate lives in a static field, so one
 * setProvider call changes what all callers of the singleton see.
 */
package com.kwad.sdk.deviceinfo;


import com.app.util.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeviceInfoManager implements DeviceInfoProvider {

    /**
     * volatile so that double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile DeviceInfoManager instance = null;
    private static DeviceInfoDelegate provider;

    private DeviceInfoManager() {
    }

    public static DeviceInfoManager getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, under the
        // class lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (DeviceInfoManager.class) {
                if (instance == null)
                    instance = new DeviceInfoManager();
            }
        }
        return instance;
    }

    private static String getDefaultJson() {
        // The fallback is status "false", empty-string data and code "2", built fresh on each
        // call.
        return buildJson(false, "", 2);
    }

    public static String buildJson(boolean status, Object data, int code) {
        // status and code are stored as strings, so true becomes "true" and 2 becomes "2". data is
        // stored as passed, and the three-entry map is then serialized through JSONObject.
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decodeString(new byte[]{}, 76), String.valueOf(status));
        map.put(StringDecoder.decodeString(new byte[]{}, 232), data);

        map.put(StringDecoder.decodeString(new byte[]{}, 196), String.valueOf(code));
        return new JSONObject(map).toString();
    }

    public static void setProvider(DeviceInfoDelegate deviceInfoDelegate) {
        // Replaces any earlier delegate. Passing null brings back the default JSON for every
        // getter.
        provider = deviceInfoDelegate;
    }

    @Override
    public final String getMacAddress() {
        // With a delegate present, its value is returned unchanged. Without one, the caller gets
        // the default JSON instead of a MAC address string.
        return provider != null ? provider.getMacAddress() : getDefaultJson();
    }

    @Override
    public final String getImei() {
        return provider != null ? provider.getImei() : getDefaultJson();
    }

    @Override
    public final String getBrand() {
        return provider != null ? provider.getBrand() : getDefaultJson();
    }

    @Override
    public final String getModel() {
        return provider != null ? provider.getModel() : getDefaultJson();
    }

    @Override
    public final String getOsVersion() {
        return provider != null ? provider.getOsVersion() : getDefaultJson();
    }

    @Override
    public final String getScreenSize() {
        return provider != null ? provider.getScreenSize() : getDefaultJson();
    }

    @Override
    public final String getNetworkType() {
        return provider != null ? provider.getNetworkType() : getDefaultJson();
    }

    @Override
    public final String getCpuInfo() {
        return provider != null ? provider.getCpuInfo() : getDefaultJson();
    }

    @Override
    public final String getRomVersion() {
        return provider != null ? provider.getRomVersion() : getDefaultJson();
    }

    @Override
    public final String getBootTime() {
        return provider != null ? provider.getBootTime() : getDefaultJson();
    }

    @Override
    public final String getLanguage() {
        return provider != null ? provider.getLanguage() : getDefaultJson();
    }

    @Override
    public final String getTimezone() {
        return provider != null ? provider.getTimezone() : getDefaultJson();
    }

    @Override
    public final String getAppId() {
        return provider != null ? provider.getAppId() : getDefaultJson();
    }

    @Override
    public final String getDeviceId() {
        return provider != null ? provider.getDeviceId() : getDefaultJson();
    }

    @Override
    public final String getIccId() {
        return provider != null ? provider.getIccId() : getDefaultJson();
    }

    @Override
    public final String getIp() {
        return provider != null ? provider.getIp() : getDefaultJson();
    }

    @Override
    public final String getLocation() {
        return provider != null ? provider.getLocation() : getDefaultJson();
    }

    @Override
    public final String getOaid() {
        return provider != null ? provider.getOaid() : getDefaultJson();
    }

    @Override
    public final String getSdkVersion() {
        // Follows the same pattern as every getter above: with no delegate set, this returns the
        // default JSON rather than a version string.
        return provider != null ? provider.getSdkVersion() : getDefaultJson();
    }
}
