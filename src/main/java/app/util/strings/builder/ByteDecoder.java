// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.util.strings.builder;

import com.app.util.StringDecoder;

/**
 * All six methods share one body: decode the bytes with the key, append the result and the value,
 * and return the builder's whole contents as a String.
 */
public final class ByteDecoder {
    /**
     * The caller's builder keeps the appended text afterwards. Calling twice on one builder
     * returns the first output followed by the second.
     */
    public static String append(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Same steps as append; a null value appends "null".
     */
    public static String appendAll(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String appendCode(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Decoding runs before any append, so if it throws, the builder is left as it was.
     */
    public static String format(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String formatStatus(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String formatText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
