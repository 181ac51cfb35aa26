// Decodes text through StringDecoder and appends it to a StringBuilder.
package common.message;

import com.app.util.StringDecoder;

/**
 * Each method appends to the caller's own builder, so its earlier text stays and appears in the
 * result.
 */
public final class MessageBuilder {
    public static String appendWithTag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Does exactly what appendWithTag does: decoded text, then the value, then the builder's whole
     * text.
     */
    public static String joinWithTag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
