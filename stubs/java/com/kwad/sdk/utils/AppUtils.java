// Stand-in for AppUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class AppUtils {
    public static Object getAppVersion(android.content.Context a0) { return null; }
}
