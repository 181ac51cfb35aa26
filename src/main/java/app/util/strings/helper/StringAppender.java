// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.util.strings.helper;

import com.app.util.StringDecoder;

/**
 * Both methods are identical and return the builder itself, so further appends can follow.
 */
public final class StringAppender {
    /**
     * The value goes through append(Object), so a null appends "null".
     */
    public static StringBuilder appendDecodedInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static StringBuilder appendDecodedString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }
}
