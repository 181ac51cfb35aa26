// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.util.text;

import com.app.util.StringDecoder;

/**
 * Both methods append decoded text and then the value, and return the same builder for chaining.
 */
public final class OpenListener {
    /**
     * Decoding runs first, so if it throws, nothing is appended.
     */
    public static StringBuilder appendFirstCount(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static StringBuilder appendSecondCount(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }
}
