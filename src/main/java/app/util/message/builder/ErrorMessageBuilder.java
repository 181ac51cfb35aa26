// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.util.message.builder;

import com.app.util.StringDecoder;

/**
 * newBuilder starts a message and the other two finish it as a String.
 */
public final class ErrorMessageBuilder {
    /**
     * A null text makes the StringBuilder constructor throw NullPointerException.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Returns all of the builder's contents, with the seeded text first, then the decoded text and
     * the value.
     */
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String appendDecodedTail(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
