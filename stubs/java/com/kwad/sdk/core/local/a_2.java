// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.local;

public class a_2 {
    public static boolean Gm() { return false; }
    public static void e(Object a0, Object a1) {  }
}
