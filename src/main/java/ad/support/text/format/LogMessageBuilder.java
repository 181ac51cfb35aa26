// Decodes text through StringDecoder, builds messages with it and logs them.
package ad.support.text.format;

import android.util.Log;
import com.app.util.StringDecoder;

public final class LogMessageBuilder {
    /**
     * The decoded text and value stay in the builder after logging, so a second call on the same
     * builder logs the earlier text again.
     */
    public static void appendAndLog(byte[] bytes, int key, StringBuilder builder, Object value, Object tag) {
        builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        // A null tag becomes the text null.
        Log.d(String.valueOf(tag), builder.toString());
    }

    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        // Returns the builder for chaining and does not log.
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }
}
