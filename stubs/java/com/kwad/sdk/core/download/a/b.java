// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.download.a;

public class b {
    public static int E(android.content.Context a0, String a1) { return 0; }
}
