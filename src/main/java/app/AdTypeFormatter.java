// Decodes text through StringDecoder and appends it to a StringBuilder.
package app;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    /**
     * Starts a chain: the builder holds the value's text, or "null" for a null value, as
     * StringBuilder.append(Object) writes it.
     */
    public static StringBuilder builderOf(Object value) {
        return new StringBuilder().append(value);
    }

    /**
     * Mutates the caller's builder and returns its whole text: after builderOf(5), a value of 7
     * yields "5", then the decoded text, then "7".
     */
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String appendDecodedFlag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Ends a chain with decoded text and no value.
     */
    public static String finishDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static String joinDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
