// Stand-in for k (outside ad SDK, not available here): the host's listener of request stats, registered in ServiceProvider.
package com.kwad.sdk.core.network;

public interface k {
    void a(com.kwad.sdk.core.network.i response);

    void a(com.kwad.sdk.core.network.j stats);
}
