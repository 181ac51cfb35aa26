// Stand-in for DeviceIdConfig (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class DeviceIdConfig {
    public static String getCustomOaid() { return null; }
    public static boolean isCustomOaidEnabled() { return false; }
}
