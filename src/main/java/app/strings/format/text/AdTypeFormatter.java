// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.strings.format.text;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    /**
     * Returns prior builder content plus decoded text plus String.valueOf(value); the builder
     * keeps this text.
     */
    public static String concat(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * The value is taken as Object; an Integer 7 is appended as "7" after the decoded text.
     */
    public static String concatInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Adds no separator of its own, only the decoded text and the value.
     */
    public static String join(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
