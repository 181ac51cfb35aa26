// Logs text decoded through StringDecoder together with the given values.
package app.decoding.format;

import android.util.Log;
import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    public static final class ErrorMessageBuilder {
        public static void log(byte[] bytes, int key, Object first, Object second) {
            Log.d(StringDecoder.decodeString(bytes, key), first + " " + second);
        }
    }
}
