// Stand-in for AppInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class AppInfo {
    public static String getVersionName(android.content.Context a0) { return null; }
}
