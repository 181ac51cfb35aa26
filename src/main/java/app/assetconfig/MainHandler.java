/*
 * Posts runnables to one Handler bound to the main looper, created when the class loads. post,
 * postDelayed and postDelayed2 all make the same delayed post, while post2 posts with no delay.
 */
package app.assetconfig;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread, now or after a delay. */
public final class MainHandler {

    /**
     * Bound to the main looper, so work runs on the UI thread whichever thread posts it.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainHandler() {
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    public static void post2(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void post(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }

    public static void postDelayed2(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }
}
