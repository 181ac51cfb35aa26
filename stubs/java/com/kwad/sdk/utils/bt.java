// Stand-in for bt (outside ad SDK, not available here): main-thread posting and a URL check.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public class bt {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs the task on the main thread after the delay; the token lets it be removed. */
    public static void a(bd task, Object token, long delayMillis) {
        MAIN.postAtTime(task, token, android.os.SystemClock.uptimeMillis() + delayMillis);
    }

    /** Whether the text is a web URL. */
    public static boolean hp(String url) { return android.webkit.URLUtil.isNetworkUrl(url); }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runOnUiThreadDelay(Runnable task, long delayMillis) { MAIN.postDelayed(task, delayMillis); }
}
