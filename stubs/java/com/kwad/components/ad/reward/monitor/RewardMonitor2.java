// Stand-in for RewardMonitor2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.reward.monitor;

public class RewardMonitor2 {
    public static void reportEvent(Object a0, String a1) {  }
    public static Object reportLoadError(Object a0, Object a1, String a2, String a3, long a4, int a5) { return null; }
    public static Object reportLoadEvent(Object a0, Object a1, String a2, String a3) { return null; }
    public static Object reportLoadSuccess(Object a0, String a1, String a2, long a3) { return null; }
    public static Object reportPlayError(Object a0, com.kwad.sdk.core.response.model.AdTemplate a1, Object a2, int a3, long a4) { return null; }
    public static Object reportPlayStart(Object a0, com.kwad.sdk.core.response.model.AdTemplate a1, Object a2) { return null; }
}
