// Stand-in for the Pangle plugin host's report value helpers (outside Pangle plugin host, not available here).
package com.bytedance.pangle.log;

import android.util.Log;

public class LogValueUtils {
    public static String wrap(Object value) {
        return String.valueOf(value);
    }

    public static String wrapLong(long value) {
        return String.valueOf(value);
    }

    public static String getStackTrace(Throwable t) {
        return t == null ? "" : Log.getStackTraceString(t);
    }
}
