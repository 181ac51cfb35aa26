// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.strings.concat.impl;

import com.app.util.StringDecoder;

public final class ErrorMessageBuilder {
    /**
     * Decoded text goes first and the value after it; toString() returns the whole content,
     * including whatever the builder held before.
     */
    public static String appendAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * No value here: only the decoded text is added before the builder becomes a String.
     */
    public static String appendAndFinish(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static String appendObjectAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending.
     */
    public static StringBuilder appendWithLong(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }
}
