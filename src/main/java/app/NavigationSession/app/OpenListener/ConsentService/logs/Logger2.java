/*
 * Writes debug and warning lines under the fixed tag "Logger2"; String.valueOf turns a null
 * message into the text "null".
 */
package app.NavigationSession.app.OpenListener.ConsentService.logs;

import android.util.Log;

public final class Logger2 {
    private static final String TAG = "Logger2";

    private Logger2() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}
