// Stand-in for SDKInitMsg (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.model;

public class SDKInitMsg extends com.kwad.sdk.core.response.base.BaseModel {
    public String errorReason;
    public int initCount;
    public int initProcess;
    public int initStatus;
    public int initThread;
    public int intBuildNumber;
    public int intDynamicSDK;
    public long launchIntervalTime;
    public long totalDurationTime;
}
