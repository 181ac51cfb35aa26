// Stand-in for ITkOfflineCompo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.offline.api.tk;

public class ITkOfflineCompo {
    public Object init(android.content.Context a0, com.kwad.components.offline.tk.TkInitParams a1, com.kwad.components.offline.api.InitCallBack a2) { return null; }
}
