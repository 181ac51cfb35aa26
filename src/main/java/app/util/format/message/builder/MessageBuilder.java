// Decodes text through StringDecoder and appends it, with a value, to a StringBuilder.
package app.util.format.message.builder;

import com.app.util.StringDecoder;

/**
 * Only static helpers; the private constructor prevents instances.
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    /**
     * Appends decoded text and then the value, and returns everything the builder holds, including
     * earlier content.
     */
    public static String appendLabeled(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Same steps as appendLabeled; a null value appends "null".
     */
    public static String appendSeparated(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Same steps again; a failing decode leaves the builder unchanged, since decoding runs before
     * any append.
     */
    public static String appendAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
