// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.util.format.message;

import com.app.util.StringDecoder;

/**
 * The two methods are identical: each mutates the given builder and returns its whole contents as
 * a String.
 */
public final class MessageFormatter {
    /**
     * A null value is appended as "null".
     */
    public static String composeMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String formatMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
