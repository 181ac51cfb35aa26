// Stand-in for StringUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class StringUtils {
    public static boolean isEquals(String a0, String a1) { return false; }
    public static boolean isNullString(String a0) { return false; }
    public static boolean isPackageInstalled(android.content.Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) return false;
        try { context.getPackageManager().getPackageInfo(packageName, 0); return true; } catch (android.content.pm.PackageManager.NameNotFoundException e) { return false; }
    }
    public static boolean isPlaceholderText(String a0) { return false; }
}
