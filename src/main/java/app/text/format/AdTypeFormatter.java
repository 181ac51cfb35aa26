// Decodes text through StringDecoder, builds messages with it and logs them.
package app.text.format;

import android.util.Log;
import com.app.util.StringDecoder;

/**
 * Holds only the nested helper class and has no members of its own.
 */
public final class AdTypeFormatter {
    /**
     * Static nested, so its methods are called as AdTypeFormatter.ErrorMessageBuilder.name without
     * an outer instance. Methods returning StringBuilder let the caller keep appending. Those
     * returning String hand back the builder's whole content, earlier text included.
     */
    public static final class ErrorMessageBuilder {
        public static StringBuilder createBuilder(String text) {
            return new StringBuilder(text);
        }

        /**
         * appendLabeledInt and appendNamedValue are identical: decoded text and then value go onto
         * the caller's builder, and the same builder is returned. The value may be any Object;
         * StringBuilder.append uses its String.valueOf form.
         */
        public static StringBuilder appendLabeledInt(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        }

        /**
         * appendLabeledString, buildLabeledString, buildMismatchMessage, buildMismatchReport and
         * formatError all do these same two appends and return the builder's toString.
         */
        public static String appendLabeledString(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        public static StringBuilder appendNamedValue(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        }

        public static String buildLabeledString(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        public static String buildMismatchMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        public static String buildMismatchReport(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        public static String formatError(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        /**
         * Touches no builder. The decoded text becomes the log tag, and the two values are joined
         * by a single space, so first 3 and second ms give the message 3 ms. Null values show as
         * null, and the line is logged at info level.
         */
        public static void report(byte[] bytes, int key, Object first, Object second) {
            Log.i(StringDecoder.decodeString(bytes, key), first + " " + second);
        }
    }
}
