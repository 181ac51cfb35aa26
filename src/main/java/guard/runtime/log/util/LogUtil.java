/*
 * Appends an int or boolean to the caller's builder, which keeps the change, and logs the
 * builder's whole text at debug level.
 */
package guard.runtime.log.util;

import android.util.Log;

public class LogUtil {
    public static void appendIntAndLog(StringBuilder builder, int value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }

    public static void appendBooleanAndLog(StringBuilder builder, boolean value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }
}
