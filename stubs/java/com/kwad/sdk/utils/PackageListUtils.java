// Stand-in for PackageListUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class PackageListUtils {
    public static java.util.List<String> getPackageList() { return null; }
    public static boolean hasPackageList() { return false; }
}
