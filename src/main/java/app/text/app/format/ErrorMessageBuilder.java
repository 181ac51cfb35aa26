// Decodes text through StringDecoder, builds messages with it and logs them.
package app.text.app.format;

import android.util.Log;
import com.app.util.StringDecoder;

public final class ErrorMessageBuilder {
    /**
     * Returns the builder after adding the decoded text and the value, so the caller decides when
     * to build.
     */
    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * Builds the String; gives the same text as buildExtraKey for equal arguments.
     */
    public static String buildDecodedKey(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * The result is the prior content, then the decoded text, then the value.
     */
    public static String buildExtraKey(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * The decoded text is the log tag, not the message; the message is the two values joined by
     * one space, e.g. "id 7", with null shown as "null".
     */
    public static void logWithTag(byte[] bytes, int key, Object first, Object second) {
        Log.d(StringDecoder.decodeString(bytes, key), first + " " + second);
    }
}
