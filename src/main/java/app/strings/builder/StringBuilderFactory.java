// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.strings.builder;

import com.app.util.StringDecoder;

public final class StringBuilderFactory {
    /**
     * The builder starts with the characters of text; a null text throws NullPointerException.
     */
    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    /**
     * Returns the builder's whole content, not only the decoded part; appendDecodedSuffix runs the
     * same steps.
     */
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static String appendDecodedSuffix(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
