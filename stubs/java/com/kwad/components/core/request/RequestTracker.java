// Stand-in for RequestTracker (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.request;

public class RequestTracker {
    public void onCacheHit() {  }
}
