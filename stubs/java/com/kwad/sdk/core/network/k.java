// Stand-in for k (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network;

public class k {
    public static void a(com.kwad.sdk.core.network.i a0) {  }
    public static void a(com.kwad.sdk.core.network.j a0) {  }
}
