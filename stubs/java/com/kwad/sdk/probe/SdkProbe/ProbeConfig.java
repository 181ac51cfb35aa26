// Stand-in for ProbeConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.probe.SdkProbe;

public class ProbeConfig extends com.kwad.sdk.core.response.base.BaseModel {
    public String channelMethod;
    public String checkClassName;
    public int enabled;
    public String getInstanceMethod;
    public String sdkClassName;
    public String versionMethod;
}
