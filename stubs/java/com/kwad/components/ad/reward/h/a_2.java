// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.h;

public class a_2 {
    public static void I(android.content.Context a0) {  }
    public static int dy() { return 0; }
}
