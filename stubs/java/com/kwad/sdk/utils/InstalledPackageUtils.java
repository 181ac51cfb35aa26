// Stand-in for InstalledPackageUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class InstalledPackageUtils {
    public static java.util.List<String> getInstalledPackageNames(android.content.Context a0) { return null; }
}
