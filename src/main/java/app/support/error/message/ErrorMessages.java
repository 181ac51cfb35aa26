// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.support.error.message;

import com.app.util.StringDecoder;

public final class ErrorMessages {
    /**
     * Appends decoded text then value, and returns the builder's full text; a null value shows as
     * "null".
     */
    public static String buildErrorMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Same steps as buildErrorMessage; only the bytes and key passed in decide the wording.
     */
    public static String buildTypeErrorMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
