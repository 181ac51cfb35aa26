package app.util.log;

import android.util.Log;

import app.assetconfig.LogUtils;

/** Logs of the list and search screens and of the Rx error handler, through the app's log facade. */
public final class Logger2 {

    public static final String TAG = "Logger2";

    private Logger2() {
    }

    public static void log(String msg) {
        LogUtils.logDebug(TAG, msg);
    }

    public static void error(Throwable throwable, String msg) {
        LogUtils.logError(TAG, msg + "\n" + Log.getStackTraceString(throwable));
    }
}
