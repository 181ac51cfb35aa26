// Decodes text through StringDecoder and appends it to a StringBuilder.
package ad.common.text.join;

import com.app.util.StringDecoder;

/**
 * The methods differ only in what they append, in which order, and what they return. The append
 * methods return the same builder for chaining, and the rest finish with toString().
 */
public final class TextJoiner {
    public static StringBuilder appendDecodedWithNumber(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * The value goes before the decoded text, the reverse of appendDecodedWithNumber.
     */
    public static StringBuilder appendNumberWithDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(value).append(StringDecoder.decodeString(bytes, key));
    }

    public static String completeWithDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    /**
     * Does the same as completeWithDecoded: decoded text is appended last and the whole builder is
     * returned as a string.
     */
    public static String finishWithDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static String joinDecodedWithText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
