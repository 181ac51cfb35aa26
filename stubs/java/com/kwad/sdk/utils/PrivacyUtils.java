// Stand-in for PrivacyUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class PrivacyUtils {
    public static boolean isAppListAllowed() { return false; }
}
