// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.c;

public class b {
    public static void Gj() {  }
    public static void b(d a0) {  }
    public static android.app.Activity getCurrentActivity() { return null; }
}
