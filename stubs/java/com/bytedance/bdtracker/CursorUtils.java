// Stand-in for AppLog's cursor helper (outside ByteDance AppLog SDK, not available here).
package com.bytedance.bdtracker;

import android.database.Cursor;

public class CursorUtils {
    public static void closeQuietly(Cursor cursor) {
        if (cursor == null) return;
        try {
            cursor.close();
        } catch (Exception ignored) {
        }
    }
}
