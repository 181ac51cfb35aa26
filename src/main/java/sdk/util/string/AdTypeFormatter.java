// Decodes text through StringDecoder and appends it to a StringBuilder.
package sdk.util.string;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    public static final class ErrorMessageBuilder {
        /**
         * Appends the decoded text, then value, then extra, in that order. A null value or extra
         * adds the word null.
         */
        public static StringBuilder append(byte[] bytes, int key, StringBuilder builder, Object value, Object extra) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).append(extra);
        }

        /**
         * Nothing is decoded here: value and suffix go in as given, and the builder comes back for
         * chaining.
         */
        public static StringBuilder appendValue(StringBuilder builder, Object value, String suffix) {
            return builder.append(value).append(suffix);
        }
    }
}
