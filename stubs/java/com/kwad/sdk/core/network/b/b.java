// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network.b;

public interface b {
    com.kwad.sdk.core.network.b.b GI();
    com.kwad.sdk.core.network.b.b GJ();
    com.kwad.sdk.core.network.b.b GK();
    com.kwad.sdk.core.network.b.b GL();
    com.kwad.sdk.core.network.b.b GM();
    com.kwad.sdk.core.network.b.b GN();
    com.kwad.sdk.core.network.b.b GO();
    com.kwad.sdk.core.network.b.b at(long a0);
    com.kwad.sdk.core.network.b.b dk(int a0);
    com.kwad.sdk.core.network.b.b dl(int a0);
    com.kwad.sdk.core.network.b.b dm(int a0);
    com.kwad.sdk.core.network.b.b dn(int a0);
    com.kwad.sdk.core.network.b.b ei(String a0);
    com.kwad.sdk.core.network.b.b ej(String a0);
    com.kwad.sdk.core.network.b.b ek(String a0);
    com.kwad.sdk.core.network.b.b el(String a0);
    com.kwad.sdk.core.network.b.b em(String a0);
    void report();
}
