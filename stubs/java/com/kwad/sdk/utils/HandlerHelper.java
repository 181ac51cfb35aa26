// Stand-in for HandlerHelper (outside ad SDK, not available here): only the members its callers use; tasks run on the main thread, now or after the delay.
package com.kwad.sdk.utils;

public class HandlerHelper {
    public static void closeQuietly(java.nio.channels.SocketChannel a0) {  }
    private static final android.os.Handler UI = new android.os.Handler(android.os.Looper.getMainLooper());
    public static void postDelayed(java.lang.Runnable a0, Object a1, long a2) { UI.postDelayed(a0, a2); }
    public static Object postOnUiThread(java.lang.Runnable a0) { UI.post(a0); return null; }
    public static void removeCallbacks(java.lang.Runnable a0) { UI.removeCallbacks(a0); }
    public static void removeUiThreadCallback(java.lang.Runnable a0) { UI.removeCallbacks(a0); }
    public static Object runOnUiThread(java.lang.Runnable a0) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) a0.run(); else UI.post(a0);
        return null;
    }
    public static void runOnUiThreadDelay(java.lang.Runnable a0, long a1) { UI.postDelayed(a0, a1); }
    public static void runOnUiThreadDelay(java.lang.Runnable a0, Object a1) { runOnUiThreadDelay(a0, a1 instanceof Number ? ((Number) a1).longValue() : 0L); }
    public static String stackTraceToString(java.lang.Exception a0) { return null; }
    public static String throwableToString(java.lang.Exception a0) { return null; }
    public static void vibrate(android.content.Context a0, android.os.Vibrator a1) {  }
}
