// Stand-in for PushAdWindow (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.push;

public class PushAdWindow {
    public PushAdWindow(android.content.Context a0, com.kwad.sdk.core.response.model.AdTemplate a1) {}
    public PushAdWindow() {}
    public boolean canShow() { return false; }
    public Object show(com.kwad.components.ad.base.callback.ShowCallback a0) { return null; }
}
