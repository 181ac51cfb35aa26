// Stand-in for AdLoadMonitor (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.monitor;

public class AdLoadMonitor {
    public static com.kwad.components.core.monitor.AdLoadMonitor getInstance() { return null; }
    public void reportWaitDuration(com.kwad.sdk.core.response.model.AdTemplate a0, long a1) {  }
}
