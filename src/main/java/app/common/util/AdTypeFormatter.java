// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.common.util;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    public static final class ErrorMessageBuilder {
        /**
         * Returns a new builder that holds start. A null start throws NullPointerException.
         */
        public static StringBuilder StringBuilderFactory(String start) {
            return new StringBuilder(start);
        }

        /**
         * Returns the caller's builder after adding the decoded text and value, and leaves turning
         * it into text to the caller.
         */
        public static StringBuilder appendLevel(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        }
    }
}
