// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.util.strings.builder;

import com.app.util.StringDecoder;

/**
 * newStringBuilder seeds a builder, and the other methods close it into a String, with or without
 * a trailing value.
 */
public final class ErrorMessageBuilder {
    /**
     * Unlike a String constructor, appending a null value gives "null" instead of throwing.
     */
    public static StringBuilder newStringBuilder(Object value) {
        return new StringBuilder().append(value);
    }

    /**
     * Appends only the decoded text, no value; finishMessage does the same.
     */
    public static String buildMessage(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static String finishMessage(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    /**
     * Decoded text first, then the value, and the full contents are returned.
     */
    public static String formatMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
