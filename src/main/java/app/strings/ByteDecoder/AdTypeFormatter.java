// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.strings.ByteDecoder;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    /**
     * These helpers change the builder that is passed in and return its whole content, not only
     * the appended part.
     */
    public static final class ErrorMessageBuilder {
        public static String buildDetail(byte[] bytes, int key, StringBuilder builder, Object value) {
            // The decoded text goes before value, and the builder keeps both after the call.
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        public static String buildMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
            // Runs the same steps as buildDetail.
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        public static StringBuilder createBuilder(String start) {
            // Starts a builder with start as its text, for the append calls to extend.
            return new StringBuilder(start);
        }

        public static String buildPrefix(byte[] bytes, int key, StringBuilder builder) {
            // buildSuffix below runs the same steps.
            return builder.append(StringDecoder.decodeString(bytes, key)).toString();
        }

        public static String buildSuffix(byte[] bytes, int key, StringBuilder builder) {
            return builder.append(StringDecoder.decodeString(bytes, key)).toString();
        }
    }
}
