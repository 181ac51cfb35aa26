// Stand-in for CrashMonitorInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.crash.online.monitor.config;

public class CrashMonitorInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public String appId;
    public String appName;
    public String appVersion;
    public String deviceModel;
    public String networkType;
    public String osVersion;
    public String sdkVersion;
}
