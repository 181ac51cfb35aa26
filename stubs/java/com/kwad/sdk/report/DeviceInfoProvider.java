// Stand-in for DeviceInfoProvider (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.report;

public class DeviceInfoProvider {
    public String getAndroidId() { return null; }
    public String getAppId() { return null; }
    public org.json.JSONObject getBaseParams() { return null; }
    public String getDeviceId() { return null; }
    public org.json.JSONObject getDeviceJson() { return null; }
    public String getImei() { return null; }
    public String getOaid() { return null; }
    public String getReportUrl() { return null; }
    public java.util.Map<String, String> getRequestHeader() { return null; }
    public String getSdkVersion() { return null; }
    public boolean isPlainBody() { return false; }
}
