// Decodes text through StringDecoder and appends it to a StringBuilder.
package runtime.strings.helpers;

import com.app.util.StringDecoder;

/**
 * Holds only the nested builder helpers. Each helper extends the caller's builder, and the finish
 * methods return the builder's whole text.
 */
public final class AdTypeFormatter {
    public static final class ErrorMessageBuilder {
        public static StringBuilder newBuilder(String text) {
            // String.valueOf turns a null text into the word null, so this does not throw on null
            // the way new StringBuilder(text) would.
            return new StringBuilder(String.valueOf(text));
        }

        public static StringBuilder appendWithInt(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        }

        /**
         * Ends a message with decoded text only. The builder keeps everything appended to it.
         */
        public static String finish(byte[] bytes, int key, StringBuilder builder) {
            return builder.append(StringDecoder.decodeString(bytes, key)).toString();
        }

        public static String finishWithInt(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        public static String finishWithString(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }
    }
}
