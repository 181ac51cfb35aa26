// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.format.impl;

import com.app.util.StringDecoder;

public final class DecodedTextBuilder {
    /**
     * appendDecodedLong and appendDecodedString share one body. Any Object value is appended in
     * its String.valueOf form after the decoded text, and the same builder is returned.
     */
    public static StringBuilder appendDecodedLong(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static StringBuilder appendDecodedString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * Adds only the decoded text and returns the builder's entire content, so it can close a chain
     * started with the two methods above.
     */
    public static String buildDecodedString(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
