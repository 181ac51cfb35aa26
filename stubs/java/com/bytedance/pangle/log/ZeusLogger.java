// Stand-in for the Pangle plugin host's logger (outside Pangle plugin host, not available here): writes to android.util.Log.
package com.bytedance.pangle.log;

import android.util.Log;

public class ZeusLogger {
    public static boolean isDebug() {
        return false;
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void w(String tag, String message, Throwable t) {
        Log.w(tag, String.valueOf(message), t);
    }

    public static void errReport(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void errReport(String tag, String message, Throwable t) {
        Log.e(tag, String.valueOf(message), t);
    }
}
