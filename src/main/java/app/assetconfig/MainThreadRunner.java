/*
 * Runs a Runnable on the main thread: directly and synchronously when already there, otherwise by
 * posting it through MainHandler.post2.
 */
package app.assetconfig;

import android.os.Looper;

public class MainThreadRunner {
    public static void runOnMainThread(Runnable runnable) {
        boolean bool;
        if (Looper.myLooper() == Looper.getMainLooper())
            bool = true;
        else
            bool = false;
        if (bool) {
            runnable.run();
            return;
        }

        MainHandler.post2(runnable);
    }
}
