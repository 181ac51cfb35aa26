// Stand-in for CrashInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.crash.model;

public class CrashInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public String appName;
    public String deviceModel;
    public int errorCode;
    public String errorMessage;
    public String osVersion;
    public String packageName;
    public int sdkType;
    public String stackTrace;
    public String version;
}
