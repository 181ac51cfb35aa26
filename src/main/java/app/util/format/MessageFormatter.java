// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.util.format;

import com.app.util.StringDecoder;

/**
 * Both methods have the same body: decoded text, then the value, with the extended builder
 * returned as a String.
 */
public final class MessageFormatter {
    /**
     * A null value appends "null". If decoding throws, nothing has been appended yet.
     */
    public static String decodeWithTag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String decodeWithTagSecondary(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
