// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.common.builder.strings;

import com.app.util.StringDecoder;

/**
 * Static StringBuilder helpers. Some start a builder, some append decoded text and a value, and
 * some close it with a final char and return the String.
 */
public final class TextBuilders {
    /**
     * Runs the same steps as appendDecodedValueAndBuild and buildWithInt: decoded text, then the
     * value through append(Object), then the builder's full contents.
     */
    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String appendDecodedValueAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * appendWithPrefix and appendWithSeparator differ only in name. Both return the builder so
     * more appends can follow.
     */
    public static StringBuilder appendWithPrefix(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static StringBuilder appendWithSeparator(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * buildWithDecoded and closeWithDecoded append the decoded text alone and return the whole
     * contents.
     */
    public static String buildWithDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static String buildWithInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String closeWithDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    /**
     * A null text appends "null", following StringBuilder.append(String).
     */
    public static StringBuilder startWith(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder startWithChar(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * For example, a builder holding "a=" with value 5 and end ')' gives "a=5)".
     */
    public static String appendIntAndClose(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendObjectAndClose(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * Delegates to appendObjectAndClose, so the two always give the same result.
     */
    public static String appendValueAndClose(StringBuilder builder, Object value, char end) {
        return appendObjectAndClose(builder, value, end);
    }
}
