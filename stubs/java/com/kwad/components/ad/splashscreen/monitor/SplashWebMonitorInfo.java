// Stand-in for SplashWebMonitorInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.splashscreen.monitor;

public class SplashWebMonitorInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public long durationMs;
    public String event;
    public String sceneId;
    public int status;
    public int timeType;
    public String url;
}
