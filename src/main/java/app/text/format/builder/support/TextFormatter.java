// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.format.builder.support;

import com.app.util.StringDecoder;

public final class TextFormatter {
    /**
     * Returns the builder for chaining. appendDecodedAndBuild does the same appends and returns
     * the builder's content instead.
     */
    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Appends only the decoded text, no value, and returns everything the builder holds. Text
     * added earlier by the other two methods therefore appears in the result.
     */
    public static String toDecodedString(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
