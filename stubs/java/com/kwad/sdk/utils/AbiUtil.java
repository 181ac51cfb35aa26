// Stand-in for AbiUtil (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class AbiUtil {
    public static boolean isArm64(android.content.Context a0) { return false; }
}
