// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.LinkUtils.app;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    public static final class ErrorMessageBuilder {
        /**
         * Returns the builder itself rather than a String, so the caller can keep appending; the
         * decoded text and the value stay in the builder.
         */
        public static StringBuilder appendPrefixAndInt(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        }

        public static StringBuilder appendPrefixAndString(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        }

        /**
         * Appends the decoded text and the value, then returns the builder's whole text, including
         * whatever earlier calls put there.
         */
        public static String buildMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        public static String buildPrefixedInt(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        public static String buildPrefixedString(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        public static String buildPrefixedText(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        /**
         * Appends only decoded text and returns the whole message, so it can close a chain whose
         * earlier steps returned the builder: a builder holding "a", then appendPrefixAndInt with
         * 3, then this gives "a", decoded text, "3", decoded text.
         */
        public static String finishMessage(byte[] bytes, int key, StringBuilder builder) {
            return builder.append(StringDecoder.decodeString(bytes, key)).toString();
        }
    }
}
