// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.builder;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    public static final class ErrorMessageBuilder {
        /**
         * Adds only the decoded text and returns everything the builder holds.
         */
        public static String appendAndBuild(byte[] bytes, int key, StringBuilder builder) {
            return builder.append(StringDecoder.decodeString(bytes, key)).toString();
        }

        /**
         * Same result as appendAndBuild for equal arguments.
         */
        public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
            return builder.append(StringDecoder.decodeString(bytes, key)).toString();
        }

        /**
         * A new builder seeded with text; a null text throws NullPointerException.
         */
        public static StringBuilder builderOf(String text) {
            return new StringBuilder(text);
        }
    }
}
