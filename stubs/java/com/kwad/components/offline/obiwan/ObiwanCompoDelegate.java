// Stand-in for ObiwanCompoDelegate (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.offline.obiwan;

public class ObiwanCompoDelegate {
    public ObiwanCompoDelegate(com.kwad.components.offline.api.obiwan.IObiwanOfflineCompo a0) {}
    public ObiwanCompoDelegate() {}
    public Object getLog() { return null; }
    public void updateConfigs() {  }
}
