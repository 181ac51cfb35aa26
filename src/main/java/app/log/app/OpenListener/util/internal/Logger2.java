/*
 * Static logcat wrappers; String.valueOf writes a null message as the text null.
 */
package app.log.app.OpenListener.util.internal;

import android.util.Log;

public class Logger2 {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
