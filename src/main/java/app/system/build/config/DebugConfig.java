/*
 * Each check passes one DeviceInfo key to isMaker, which compares it with Build.MANUFACTURER,
 * ignoring case.
 */
package app.system.build.config;

import android.os.Build;

import app.device.info.DeviceInfo;

/** Which system build the device runs: its manufacturer matched against the keys of {@link DeviceInfo}. */
public final class DebugConfig {

    private DebugConfig() {
    }

    private static boolean isMaker(String key) {
        // A null or empty key never matches, so an unset key always makes its check false.
        return key != null && !key.isEmpty() && key.equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isPrimaryProfile() {
        return isMaker(DeviceInfo.KEY_PRIMARY);
    }

    public static boolean isSecondaryProfile() {
        return isMaker(DeviceInfo.KEY_SECONDARY);
    }

    public static boolean isTertiaryProfile() {
        return isMaker(DeviceInfo.KEY_TERTIARY);
    }

    public static boolean isOverrideProfile() {
        return isMaker(DeviceInfo.KEY_QUATERNARY);
    }
}
