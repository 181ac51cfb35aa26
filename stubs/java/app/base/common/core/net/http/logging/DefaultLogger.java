// Stand-in for the logging-interceptor library's logcat logger (outside library, not available here).
package app.base.common.core.net.http.logging;

import android.util.Log;

/** Writes the interceptor's lines to logcat at the given priority. */
public class DefaultLogger {
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
