// Decodes text through StringDecoder and appends it, with a value, to a StringBuilder.
package lib.text.format.builder;

import com.app.util.StringDecoder;

public final class ErrorMessageBuilder {
    /**
     * All members are static, so the class is never instantiated.
     */
    private ErrorMessageBuilder() {
    }

    /**
     * Appends the decoded text and then the value to the caller's builder, changing it, and
     * returns all of the builder's text.
     */
    private static String append(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * appendKey, appendValue, appendEntry and appendName all call append with the same arguments.
     * The one a caller picks never changes the result.
     */
    public static String appendKey(byte[] bytes, int key, StringBuilder builder, Object value) {
        return append(bytes, key, builder, value);
    }

    public static String appendValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return append(bytes, key, builder, value);
    }

    public static String appendEntry(byte[] bytes, int key, StringBuilder builder, Object value) {
        return append(bytes, key, builder, value);
    }

    public static String appendName(byte[] bytes, int key, StringBuilder builder, Object value) {
        return append(bytes, key, builder, value);
    }
}
