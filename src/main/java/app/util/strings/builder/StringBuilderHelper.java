// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.util.strings.builder;

import com.app.util.StringDecoder;

/**
 * Two of these methods end the builder as a String, and appendDecodedWith keeps it open for
 * chaining.
 */
public final class StringBuilderHelper {
    /**
     * Appends only the decoded text and returns everything the builder holds.
     */
    public static String appendAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    /**
     * Returns the same builder, now extended with the decoded text and the value.
     */
    public static StringBuilder appendDecodedWith(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static String appendTailAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
