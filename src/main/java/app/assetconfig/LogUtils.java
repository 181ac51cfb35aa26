package app.assetconfig;

import android.util.Log;

import app.log.Logger2;

/** The app's log facade: AdLogger's levels plus the ones its callers use under these names. */
public class LogUtils extends AdLogger {

    protected LogUtils() {
    }

    public static void log(String tag, String msg) {
        Logger2.getInstance().println(Log.DEBUG, tag, msg, null);
    }

    public static void logInfo(String tag, String msg) {
        Logger2.getInstance().println(Log.INFO, tag, msg, null);
    }

    public static void logError(String tag, String msg) {
        Logger2.getInstance().println(Log.ERROR, tag, msg, null);
    }

    public static void logDetail(String tag, String msg) {
        Logger2.getInstance().println(Log.VERBOSE, tag, msg, null);
    }

    /** Like logDebugWithStack, but never adds the stack trace. */
    public static void logDebugWithStackIgnore(String tag, String msg) {
        logDebugMessage(tag, msg);
    }
}
