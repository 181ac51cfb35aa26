// Stand-in for BusyStateListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.busy.state;

public class BusyStateListener {
    public void onIdle() {  }
}
