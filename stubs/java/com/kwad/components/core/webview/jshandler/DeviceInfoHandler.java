// Stand-in for DeviceInfoHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class DeviceInfoHandler {
    public static class DeviceAppInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public String appId;
        public String appName;
        public String appVersion;
        public int batteryLevel;
        public int densityDpi;
        public String deviceId;
        public String deviceName;
        public String imei;
        public String language;
        public String manufacturer;
        public String model;
        public String osBuild;
        public int osType;
        public String osVersion;
        public int ramSize;
        public int romSize;
        public int screenHeight;
        public int screenWidth;
        public int sdkType;
        public String sdkVersion;
        public int totalMemory;
    }
}
