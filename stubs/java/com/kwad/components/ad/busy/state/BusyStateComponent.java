// Stand-in for BusyStateComponent (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.busy.state;

public class BusyStateComponent {
    public Object addListener(com.kwad.components.ad.busy.state.BusyStateListener a0) { return null; }
    public boolean isBusy() { return false; }
    public void removeListener(com.kwad.components.ad.busy.state.BusyStateListener a0) {  }
}
