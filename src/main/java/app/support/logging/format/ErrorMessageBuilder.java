// Decodes text through StringDecoder, builds messages with it and logs them.
package app.support.logging.format;

import android.util.Log;
import com.app.util.StringDecoder;

public final class ErrorMessageBuilder {
    public static void formatLog(byte[] bytes, int key, StringBuilder builder, Object value, Object tag) {
        builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        Log.d(String.valueOf(tag), builder.toString());
    }
}
