/*
 * Static helpers that pass tagged messages at debug, warn or verbose level, with an optional
 * throwable, to the shared Logger2 instance. Most of them forward their arguments unchanged. A few
 * build the message first: logIntArray joins the first two ints, and logWithArgs appends a decoded
 * suffix to a leading String. logObject and logDebugWithStack can also log the current call stack
 * when the class name or tag matches a decoded string. logList does not log; it hands tags to
 * Logger2.addIgnoredTags.
 */
package app.assetconfig;

import android.util.Log;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;

import app.log.Logger2;

import java.util.List;

public class AdLogger {

    /**
     * Protected constructor; every member is static, so no instance is needed.
     */
    protected AdLogger() {
    }

    public static void logObject(String tag, Object obj) {
        // getClass throws NullPointerException if obj is null, before anything is logged.
        String className = obj.getClass().getName();
        byte[] className2 = {};
        if (StringDecoder.decodeString(className2, 160).equals(className)) {
            // A new Throwable that is never thrown records the stack at this call, so the trace
            // shows who called logObject.
            String stackTrace = Log.getStackTraceString(new Throwable());
            byte[] stackTrace2 = {};
            Log.d(StringDecoder.decodeString(stackTrace2, 228), stackTrace);
        }
        Logger2.getInstance().println(Log.DEBUG, tag, obj.toString(), null);
    }

    public static void logWarn(String tag, String tag1) {
        Logger2.getInstance().println(Log.WARN, tag, tag1, null);
    }

    public static void logDebugWithThrowable(String tag, String tag1, Throwable tr) {
        Logger2.getInstance().println(Log.DEBUG, tag, tag1, tr);
    }

    public static void logList(List<String> list) {
        Logger2.getInstance().addIgnoredTags(list);
    }

    public static void logIntArray(String tag, int[] ints) {
        // A null array or one with fewer than two elements logs nothing, and elements after index
        // 1 are ignored; {3, 7} logs the prefix, 3, the separator, then 7.
        if (ints != null && ints.length >= 2) {
            byte[] prefixBytes = {};
            byte[] separatorBytes = {};
            String msg = StringDecoder.decodeString(prefixBytes, 79) + ints[0]
                    + StringDecoder.decodeString(separatorBytes, 70) + ints[1];
            Logger2.getInstance().println(Log.DEBUG, tag, msg, null);
        }
    }

    public static void logVerbose(String tag, String tag1) {
        Logger2.getInstance().println(Log.VERBOSE, tag, tag1, null);
    }

    public static void logWarnWithThrowable(String tag, Throwable tr) {
        Logger2 l = Logger2.getInstance();
        // The message is empty, so the entry carries only the throwable.
        l.println(Log.WARN, tag, "", tr);
    }

    public static void logDebugWithStack(@NonNull String tag, String tag1) {
        // tag must be non-null; on a match the stack trace is logged first and then the message,
        // giving two entries.
        if (tag.equals(StringDecoder.decodeString(new byte[]{}, 19))) {
            logDebugMessage(tag, Log.getStackTraceString(new Throwable()));
        }
        logDebugMessage(tag, tag1);
    }

    public static void logDebugError(String tag, String tag1, Throwable tr) {
        Logger2.getInstance().println(Log.DEBUG, tag, tag1, tr);
    }

    public static void logDebug(String tag, String tag1) {
        Logger2.getInstance().println(Log.DEBUG, tag, tag1, null);
    }

    public static void logWithArgs(String tag, Object... obj) {
        StringBuilder stringBuilder = new StringBuilder();

        byte[] args = {};
        // Only the first argument is used; calling with no arguments throws
        // ArrayIndexOutOfBoundsException, and a non-String first argument logs an empty message.
        if (obj[0] instanceof String) {
            stringBuilder.append(obj[0] + StringDecoder.decodeString(args, 82));
        }
        logDebugMessage(tag, stringBuilder.toString());
    }

    public static void logDebugMessage(String tag, String tag1) {
        Logger2.getInstance().println(Log.DEBUG, tag, tag1, null);
    }

    public static void logDebugThrowable(String tag, String tag1, Throwable tr) {
        Logger2.getInstance().println(Log.DEBUG, tag, tag1, tr);
    }

    public static void logWarnError(String tag, String tag1, Throwable tr) {
        Logger2.getInstance().println(Log.WARN, tag, tag1, tr);
    }

    public static void logVerboseError(String tag, String tag1, Throwable tr) {
        Logger2.getInstance().println(Log.VERBOSE, tag, tag1, tr);
    }
}
