// Stand-in for DeviceInfoDelegate (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.deviceinfo;

public interface DeviceInfoDelegate {
    String getAppId();
    String getBootTime();
    String getBrand();
    String getCpuInfo();
    String getDeviceId();
    String getIccId();
    String getImei();
    String getIp();
    String getLanguage();
    String getLocation();
    String getMacAddress();
    String getModel();
    String getNetworkType();
    String getOaid();
    String getOsVersion();
    String getRomVersion();
    String getScreenSize();
    String getSdkVersion();
    String getTimezone();
}
