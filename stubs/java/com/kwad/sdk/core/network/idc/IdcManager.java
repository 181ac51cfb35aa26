// Stand-in for IdcManager (outside ad SDK, not available here): the ad service's data-centre switch; with one host, addresses stay as they are.
package com.kwad.sdk.core.network.idc;

public class IdcManager {
    private static final IdcManager INSTANCE = new IdcManager();

    public static com.kwad.sdk.core.network.idc.IdcManager getInstance() { return INSTANCE; }
    public String replaceHost(String url) { return url; }
}
