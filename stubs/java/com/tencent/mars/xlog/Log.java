// Stand-in for the Mars xlog front end (outside Tencent Mars SDK, not available here): forwards lines to the Xlog appender and, when asked, to logcat.
package com.tencent.mars.xlog;

/**
 * Writes each line straight to the Xlog file and, after setConsoleLogOpen(true), also to logcat.
 * appenderOpen ignores level, mode, cacheDir and cacheDays, so no level is filtered out, unlike
 * Mars.
 */
public class Log {
    private static Xlog imp;
    private static boolean console;

    public static void setLogImp(Xlog logImp) { imp = logImp; }

    public static void setConsoleLogOpen(boolean open) { console = open; }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String prefix, int cacheDays) {
        if (imp != null) imp.open(logDir, prefix);
    }

    public static void appenderClose() { if (imp != null) imp.flush(true); }

    public static void appenderFlushSync(boolean isSync) { if (imp != null) imp.flush(false); }

    public static void v(String tag, String msg) { log(android.util.Log.VERBOSE, "V", tag, msg); }
    public static void d(String tag, String msg) { log(android.util.Log.DEBUG, "D", tag, msg); }
    public static void i(String tag, String msg) { log(android.util.Log.INFO, "I", tag, msg); }
    public static void w(String tag, String msg) { log(android.util.Log.WARN, "W", tag, msg); }
    public static void e(String tag, String msg) { log(android.util.Log.ERROR, "E", tag, msg); }

    private static void log(int priority, String level, String tag, String msg) {
        if (imp != null) imp.write(level, tag, msg);
        if (console) android.util.Log.println(priority, tag, msg);
    }
}
