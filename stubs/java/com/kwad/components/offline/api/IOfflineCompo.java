// Stand-in for IOfflineCompo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.offline.api;

public class IOfflineCompo<T> extends com.kwad.components.offline.api.tk.ITkOfflineCompo {
    public Object getCode() { return null; }
    public Object getManager() { return null; }
    public Object getMessage() { return null; }
    public int getState() { return 0; }
    public boolean isUpgrade() { return false; }
}
