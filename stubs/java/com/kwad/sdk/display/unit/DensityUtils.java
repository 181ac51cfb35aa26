// Stand-in for DensityUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.display.unit;

public class DensityUtils {
    public static float px2dip(android.content.Context a0, float a1) { return 0; }
}
