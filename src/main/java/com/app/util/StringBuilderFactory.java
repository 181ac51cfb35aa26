// Decodes text through StringDecoder and appends it to a StringBuilder.
package com.app.util;

public final class StringBuilderFactory {
    /**
     * Appends the decoded text to the caller's builder, which keeps it, and returns the builder's
     * whole content, not only the decoded part.
     */
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    /**
     * Takes the same steps as appendDecoded.
     */
    public static String appendDecodedAlt(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    /**
     * Starts a new builder holding text.
     */
    public static StringBuilder of(String text) { return new StringBuilder(text); }
}
