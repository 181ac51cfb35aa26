// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.util.format.builder;

import com.app.util.StringDecoder;

/**
 * Both methods return the builder itself, so callers can keep appending.
 */
public final class AdTypeFormatter {
    /**
     * Decoding runs before any append, so a decode failure leaves the builder unchanged.
     */
    public static StringBuilder appendAdditionalDelayLabel(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static StringBuilder appendDelayLabel(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }
}
