// Stand-in for TkCompoDelegate (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.offline.tk;

public class TkCompoDelegate {
    public TkCompoDelegate(com.kwad.components.offline.api.tk.ITkOfflineCompo a0) {}
    public TkCompoDelegate() {}
    public void updateConfigs() {  }
}
