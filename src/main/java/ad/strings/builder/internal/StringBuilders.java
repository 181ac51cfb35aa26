// Decodes text through StringDecoder and appends it to a StringBuilder.
package ad.strings.builder.internal;

import com.app.util.StringDecoder;

/**
 * Every method appends to the caller's builder and so changes it in place.
 */
public final class StringBuilders {
    /**
     * A null request appends nothing. The returned string is the builder's whole content,
     * including text appended earlier, not only the new part.
     */
    public static String appendRequestInfo(ad.manager.AdRequest request, StringBuilder builder) {
        return builder.append(request == null ? "" : request.describe()).toString();
    }

    /**
     * Appends the text that StringDecoder decodes from bytes with key, and returns the builder's
     * full content.
     */
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    /**
     * StringBuilder.append(Object) writes String.valueOf(value), so a null value adds the text
     * null.
     */
    public static String appendDecodedInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * The decoded text comes first, then the value, and the result is the full builder content.
     */
    public static String appendDecodedWithValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * The order is reversed here: the value comes first, followed by the decoded text.
     */
    public static String appendValueWithDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(value).append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
