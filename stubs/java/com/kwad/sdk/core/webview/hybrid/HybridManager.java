// Stand-in for HybridManager (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.webview.hybrid;

public class HybridManager {
    public static com.kwad.sdk.core.webview.hybrid.HybridManager getInstance() { return null; }
    public long getStartTime() { return 0; }
}
