// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.common.errors.format;

import com.app.util.StringDecoder;

public final class ErrorMessageBuilder {
    /**
     * Adds the decoded text and then value (String.valueOf, so null adds "null") to the caller's
     * builder, which keeps the change, and returns all of its text.
     */
    public static String buildTagMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Has the same body as buildTagMessage.
     */
    public static String buildValueMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
