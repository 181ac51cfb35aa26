// Stand-in for StringUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class StringUtils {
    public static boolean isEquals(String a0, String a1) { return false; }
    public static boolean isNullString(String a0) { return false; }
    public static boolean isPackageInstalled(boolean a0, String a1) { return false; }
    public static boolean isPlaceholderText(String a0) { return false; }
}
