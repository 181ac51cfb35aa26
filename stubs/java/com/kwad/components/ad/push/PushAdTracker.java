// Stand-in for PushAdTracker (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.push;

public class PushAdTracker {
    public static com.kwad.components.ad.push.PushAdTracker getInstance() { return null; }
    public void onPushClosed() {  }
    public void onPushShown() {  }
}
