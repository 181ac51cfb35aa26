// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.ads;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    public static final class ErrorMessageBuilder {
        /**
         * Appends the decoded text and the value to the caller's builder, which keeps them, and
         * returns all of its text, so earlier contents lead the result.
         */
        public static String buildErrorMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        /**
         * Works as buildErrorMessage does.
         */
        public static String buildMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }
    }
}
