// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.app.core;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    /**
     * Decoded text, then the value; the builder is returned for chaining.
     */
    public static StringBuilder appendDecodedWith(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * Same appends, then the full builder content as a String.
     */
    public static String joinWithDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * A null text throws NullPointerException.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
