// Stand-in for BlurUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.imageloader.utils;

public class BlurUtils {
    public static android.graphics.Bitmap stackBlur(android.graphics.Bitmap a0, int a1, boolean a2) { return null; }
}
