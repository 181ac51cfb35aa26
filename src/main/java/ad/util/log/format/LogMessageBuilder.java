// Decodes text through StringDecoder, builds messages with it and logs them.
package ad.util.log.format;

import android.util.Log;
import com.app.util.StringDecoder;

public final class LogMessageBuilder {
    /**
     * The builder keeps what is appended here, so a reused builder logs all earlier parts too.
     */
    public static void appendAndLog(byte[] bytes, int key, StringBuilder builder, Object value, Object tag) {
        builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        // A null tag is logged under the text null.
        Log.d(String.valueOf(tag), builder.toString());
    }

    public static StringBuilder appendBoolean(byte[] bytes, int key, StringBuilder builder, Object value) {
        // A boolean value goes in as true or false, after the decoded text.
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static StringBuilder appendInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        // Returns the builder unlogged, so callers can keep appending.
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static StringBuilder appendIntField(byte[] bytes, int key, StringBuilder builder, Object value) {
        // Same append as appendInt, and a null value appears as null.
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }
}
