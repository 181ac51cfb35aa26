// Stand-in for AppLog's log text helper (outside ByteDance AppLog SDK, not available here).
package com.bytedance.bdtracker;

public class LogBuilder {
    public static StringBuilder start(String prefix) {
        return new StringBuilder(String.valueOf(prefix));
    }

    public static StringBuilder newBuilder(String prefix) {
        return start(prefix);
    }

    public static String join(String prefix, Object value) {
        return start(prefix).append(value).toString();
    }
}
