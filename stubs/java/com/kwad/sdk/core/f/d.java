// Stand-in for d (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.f;

public class d {
    public d(float a0) {}
    public d() {}
    public void Ic() {  }
    public static Object a(com.kwad.sdk.core.f.b a0) { return null; }
    public void bz(android.content.Context a0) {  }
    public static void g(float a0) {  }
}
