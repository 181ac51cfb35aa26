// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.support.format.builder;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    /**
     * An int argument arrives boxed, so 5 appends as "5"; the builder is returned for more
     * appends.
     */
    public static StringBuilder appendInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * Behaves like appendInt: decoded text, then value, then the builder is returned.
     */
    public static StringBuilder appendNumber(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * Ends with toString(); the builder keeps the text, so reusing it carries the old content
     * forward.
     */
    public static String buildWithInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Any object is appended through String.valueOf, giving its toString() or "null".
     */
    public static String buildWithObject(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Same steps as buildWithInt, returning the full builder text.
     */
    public static String finishWithInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
