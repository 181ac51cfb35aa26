// Decodes text through StringDecoder, builds messages with it and logs them.
package app.util.log.format;

import android.util.Log;
import com.app.util.StringDecoder;

public final class StringHelper {
    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static void logPair(byte[] bytes, int key, Object first, Object second) {
        Log.d(StringDecoder.decodeString(bytes, key), first + " " + second);
    }
}
