// Stand-in for AppLog's text helper (outside ByteDance AppLog SDK, not available here).
package com.bytedance.bdtracker;

public class a_2 {
    public static StringBuilder a(String prefix) {
        return new StringBuilder(String.valueOf(prefix));
    }
}
