// Stand-in for the JNI bridge to the native mediation core (outside the native ad core, not available here): keys pass through unchanged, availability is the engine stand-in's readiness.
package com.galririx.nativebridge;

import ad.manager.AdManager3;

public final class NativeBridge {

    private NativeBridge() {
    }

    public static String normalizeKey(String key) {
        return key == null ? "" : key.trim();
    }

    public static String convertKey(String key) {
        return normalizeKey(key);
    }

    public static boolean isAvailable(String key) {
        return AdManager3.getInstance().isADReady(normalizeKey(key));
    }

    /** The native core counts events: nothing to count here. */
    public static void sendEvent(String eventName) {
    }

    /** The key of a sized banner slot. */
    public static String lIGzUwHNwucqu(String adUnitId, int width, int height, int x, int y, int maxSize) {
        return normalizeKey(adUnitId);
    }

    /** The native core's request address for a slot: none without it. */
    public static String QboV(String adUnitId) {
        return "";
    }
}
