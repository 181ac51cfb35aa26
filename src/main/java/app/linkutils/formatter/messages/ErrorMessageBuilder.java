// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.linkutils.formatter.messages;

import com.app.util.StringDecoder;

public final class ErrorMessageBuilder {
    /**
     * Returns the builder's whole text after the append, not only the decoded part, because the
     * builder is changed in place.
     */
    public static String decodeAppend(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    /**
     * A null value appends the word null.
     */
    public static String decodeAppendKey(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
