// Stand-in for ProbeResult (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.probe.SdkProbe;

public class ProbeResult extends com.kwad.sdk.core.response.base.BaseModel {
    public String channelName;
    public int classPresent;
    public String sdkVersion;
}
