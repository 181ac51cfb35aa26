// Stand-in for bt (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class bt {
    public static Object a(com.kwad.sdk.utils.bd a0, Object a1, long a2) { return null; }
    public static boolean hp(String a0) { return false; }
    public static Object runOnUiThread(com.kwad.sdk.utils.bd a0) { return null; }
    public static Object runOnUiThreadDelay(java.lang.Runnable a0, long a1) { return null; }
}
