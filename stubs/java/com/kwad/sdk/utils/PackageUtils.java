// Stand-in for PackageUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class PackageUtils {
    public static boolean isAppInstalled(android.content.Context a0, String a1) { return false; }
}
