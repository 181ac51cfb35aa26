// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.codec.text.builder;

import com.app.util.StringDecoder;

public final class DecodedStringAppender {
    /**
     * Returns the same builder so more appends can follow.
     */
    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * Appends only the decoded text, with no value, and returns the builder's full contents.
     */
    public static String appendDecodedToString(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
