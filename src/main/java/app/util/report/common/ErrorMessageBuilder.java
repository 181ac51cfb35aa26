// Logs text decoded through StringDecoder together with the given values.
package app.util.report.common;

import android.util.Log;
import com.app.util.StringDecoder;

public final class ErrorMessageBuilder {
    public static void reportError(byte[] bytes, int key, Object first, Object second) {
        Log.e(StringDecoder.decodeString(bytes, key), first + " " + second);
    }
}
