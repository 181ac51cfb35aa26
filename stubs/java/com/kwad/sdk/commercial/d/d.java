// Stand-in for d (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.d;

public class d {
    public static void a(com.kwad.sdk.internal.api.SceneImpl a0, int a1) {  }
    public static void b(com.kwad.sdk.internal.api.SceneImpl a0) {  }
}
