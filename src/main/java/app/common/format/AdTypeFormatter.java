// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.common.format;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    /**
     * bytes and key go to StringDecoder.decodeString unchanged. The decoded text comes first, then
     * value through String.valueOf, so a null value adds "null". The caller's own builder is
     * returned so that calls can chain.
     */
    public static StringBuilder appendIntPart(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * Has the same body as appendIntPart, and so does each of the other append methods in this
     * class. The part names do not change what is appended, because value is taken as Object.
     */
    public static StringBuilder appendLongPart(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static StringBuilder appendSecondLongPart(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static StringBuilder appendTextPart(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static StringBuilder appendValuePart(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * appendInt returns the builder for more chaining, while appendString, appendValue and
     * buildMessage end the chain by returning the text.
     */
    public static final class ErrorMessageBuilder {
        public static StringBuilder appendInt(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        }

        public static String appendString(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        public static String appendValue(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        /** Appends the description of an ad request (network, key, placement and id) and returns the text. */
        public static String buildMessage(ad.manager.AdRequest request, StringBuilder builder) {
            // The builder may already hold a prefix from the caller, so the result is that prefix
            // followed by the request's describe() text.
            return builder.append(request.describe()).toString();
        }

        /** A builder that starts with the given text. */
        public static StringBuilder createBuilder(String text) {
            // A null text throws NullPointerException from the StringBuilder constructor.
            return new StringBuilder(text);
        }
    }
}
