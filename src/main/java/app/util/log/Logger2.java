package app.util.log;

import android.util.Log;

/** Logs of the list and search screens and of the Rx error handler, handed on to app.fragment.util.Logger2 under the names these callers use. */
public final class Logger2 {

    private Logger2() {
    }

    public static void log(String msg) {
        app.fragment.util.Logger2.INSTANCE.logDebug(msg);
    }

    public static void error(Throwable throwable, String msg) {
        app.fragment.util.Logger2.INSTANCE.logError(msg + "\n" + Log.getStackTraceString(throwable));
    }
}
