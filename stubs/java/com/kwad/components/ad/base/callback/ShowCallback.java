// Stand-in for ShowCallback (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.base.callback;

public class ShowCallback {
    public void onClosed() {  }
    public void onShown() {  }
}
