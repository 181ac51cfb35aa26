// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.util.builder;

import com.app.util.StringDecoder;

public final class DecodingBuilder {
    public static StringBuilder appendLong(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static String build(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
