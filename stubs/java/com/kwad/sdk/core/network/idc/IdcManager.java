// Stand-in for IdcManager (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network.idc;

public class IdcManager {
    public static com.kwad.sdk.core.network.idc.IdcManager getInstance() { return null; }
    public Object replaceHost(String a0) { return null; }
}
