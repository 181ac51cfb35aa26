// Stand-in for AppLabelUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class AppLabelUtils {
    public static boolean canLoadAppName(android.content.Context a0, String a1) { return false; }
}
