// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.protect.builder.codec;

import com.app.util.StringDecoder;

public final class StringBuilderHelper {
    /**
     * Appends the decoded text, then value's string form, and returns the same builder so calls
     * can chain; appendString does exactly the same.
     */
    public static StringBuilder appendInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static StringBuilder appendString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }
}
