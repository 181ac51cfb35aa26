// Stand-in for HandlerHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class HandlerHelper {
    public static void closeQuietly(java.nio.channels.SocketChannel a0) {  }
    public static void postDelayed(java.lang.Runnable a0, Object a1, long a2) {  }
    public static Object postOnUiThread(com.kwad.sdk.utils.Task a0) { new android.os.Handler(android.os.Looper.getMainLooper()).post(a0); return null; }
    public static Object postOnUiThread(java.lang.Runnable a0) { return null; }
    public static void removeCallbacks(java.lang.Runnable a0) {  }
    public static void removeUiThreadCallback(java.lang.Runnable a0) {  }
    public static Object runOnUiThread(com.kwad.sdk.utils.Task a0) { return null; }
    public static Object runOnUiThread(java.lang.Runnable a0) { return null; }
    public static void runOnUiThreadDelay(com.kwad.sdk.utils.Task a0, Object a1) {  }
    public static void runOnUiThreadDelay(com.kwad.sdk.utils.Task a0, int a1) {  }
    public static void runOnUiThreadDelay(java.lang.Runnable a0, long a1) {  }
    public static String stackTraceToString(java.lang.Exception a0) { return null; }
    public static String throwableToString(java.lang.Exception a0) { return null; }
    public static void vibrate(android.content.Context a0, android.os.Vibrator a1) {  }
}
