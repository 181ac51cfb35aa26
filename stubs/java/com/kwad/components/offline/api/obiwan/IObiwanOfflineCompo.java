// Stand-in for IObiwanOfflineCompo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.offline.api.obiwan;

public class IObiwanOfflineCompo extends com.kwad.components.offline.api.IOfflineCompo<Object> {
    public Object init(android.content.Context a0, com.kwad.components.offline.obiwan.ObiwanInitParams a1, com.kwad.components.offline.api.InitCallBack a2) { return null; }
}
