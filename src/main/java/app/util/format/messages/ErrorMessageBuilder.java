// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.util.format.messages;

import com.app.util.StringDecoder;

/**
 * Both methods append decoded text and then the value to the caller's builder and return its full
 * contents.
 */
public final class ErrorMessageBuilder {
    /**
     * A null value is appended as "null".
     */
    public static String formatLayoutMismatch(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String formatTagMismatch(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
