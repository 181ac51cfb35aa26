// Logs text decoded through StringDecoder together with the given values.
package app.util.log.report;

import android.util.Log;
import com.app.util.StringDecoder;

public final class ErrorMessageBuilder {
    public static void logError(byte[] bytes, int key, Object first, Object second) {
        Log.e(StringDecoder.decodeString(bytes, key), first + " " + second);
    }
}
