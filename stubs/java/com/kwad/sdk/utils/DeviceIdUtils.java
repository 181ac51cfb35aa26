// Stand-in for DeviceIdUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class DeviceIdUtils {
    public static Object getAndroidId(android.content.Context a0) { return null; }
    public static Object getDeviceId() { return null; }
    public static Object getMacAddress(android.content.Context a0) { return null; }
    public static Object getOaid() { return null; }
    public static Object getSerialNumber(android.content.Context a0) { return null; }
}
