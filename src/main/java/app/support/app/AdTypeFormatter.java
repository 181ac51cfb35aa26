// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.support.app;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    /**
     * Static helpers that each put the decoded text before the value.
     */
    public static final class ErrorMessageBuilder {
        /**
         * The value is taken as Object, so a Boolean true is appended as "true"; returns the
         * builder.
         */
        public static StringBuilder appendLabeledBoolean(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        }

        /**
         * A null value is appended as "null"; the builder is returned, not built.
         */
        public static StringBuilder appendLabeledString(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        }

        /**
         * Decoded text, then value, then the builder's whole content as a String.
         */
        public static String composeInvalidTag(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        /**
         * Produces the same text as composeInvalidTag for equal arguments.
         */
        public static String formatInvalidTag(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }
    }
}
