// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.builder.helper.common;

import com.app.util.StringDecoder;

public final class ErrorMessageBuilder {
    /**
     * A null text makes the StringBuilder constructor throw NullPointerException.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Plain concatenation: text abc with value 5 gives abc5, and a null text gives null5.
     */
    public static String appendValue(String text, int value) {
        return text + value;
    }

    public static String appendPart(String text, Object value) {
        return text + value;
    }

    /**
     * appendDecoded and appendFragment are the same. The decoded text is left at the end of the
     * caller's builder, and the builder's full content is returned.
     */
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static String appendFragment(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    /**
     * As appendDecoded, with value appended after the decoded text.
     */
    public static String decodeInto(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
