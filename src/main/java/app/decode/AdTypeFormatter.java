// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.decode;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    public static final class ErrorMessageBuilder {
        /** A temperature as the widgets show it: the number, or "--" when there is none. */
        public static String formatTemp(CharSequence temperature) {
            return temperature == null || temperature.length() == 0 ? "--" : temperature.toString();
        }

        public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder) {
            return builder.append(StringDecoder.decodeString(bytes, key)).toString();
        }

        public static StringBuilder appendDecodedInt(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        }

        public static StringBuilder appendDecodedLong(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        }

        public static String appendDecodedToString(byte[] bytes, int key, StringBuilder builder) {
            return builder.append(StringDecoder.decodeString(bytes, key)).toString();
        }
    }
}
