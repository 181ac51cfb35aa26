// Decodes text through StringDecoder, builds messages with it and logs them.
package ad.lib.log.helper;

import android.util.Log;
import com.app.util.StringDecoder;

public final class LogHelper {
    public static StringBuilder newBuilder(int value) {
        return new StringBuilder().append(value);
    }

    public static void appendAndLog(byte[] bytes, int key, StringBuilder builder, Object value, Object tag) {
        builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        Log.d(String.valueOf(tag), builder.toString());
    }
}
