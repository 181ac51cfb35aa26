// Stand-in for MonitorReport (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.crash.online.monitor.config;

public class MonitorReport extends com.kwad.sdk.core.response.base.BaseModel {
    public com.kwad.sdk.crash.online.monitor.config.MonitorConfig config;
}
