// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.strings.app;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    public static final class ErrorMessageBuilder {
        /**
         * Returns the same builder instead of a string, so calls can chain; appendDecodedBoolean
         * and appendDecodedLong below run the same steps whatever the type of value.
         */
        public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        }

        public static StringBuilder appendDecodedBoolean(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        }

        public static StringBuilder appendDecodedLong(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        }

        /**
         * Ends a chain: appends the decoded text and then value, and returns the builder's full
         * content; finishWithDecoded does the same.
         */
        public static String concatDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        public static String finishDecoded(byte[] bytes, int key, StringBuilder builder) {
            // With no value, only the decoded text is added before the whole content is returned.
            return builder.append(StringDecoder.decodeString(bytes, key)).toString();
        }

        public static String finishWithDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        /**
         * Appends a and then b with no separator; StringBuilder appends a null string as "null".
         */
        public static String finishWithParts(StringBuilder builder, String a, String b) { return builder.append(a).append(b).toString(); }

        /**
         * Starts a new builder with text; a null text throws, as the StringBuilder(String)
         * constructor does.
         */
        public static StringBuilder newBuilder(String text) { return new StringBuilder(text); }
    }
}
