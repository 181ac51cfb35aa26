// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.app;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    /**
     * Static helpers; the methods taking bytes and a key put the decoded text before the value.
     */
    public static final class ErrorMessageBuilder {
        /**
         * Returns the builder's earlier content plus the decoded text plus the value as one
         * String.
         */
        public static String TextFormatter(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        /**
         * Returns the builder, not a String, so more parts can follow.
         */
        public static StringBuilder appendText(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        }

        /**
         * Gives the same text as the method above for equal arguments.
         */
        public static String buildDecodedString(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        /**
         * This overload takes bytes and a key; the other one below takes an ad request.
         */
        public static String buildMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        /**
         * The value is any Object; an Integer 12 is appended as "12".
         */
        public static String concatWithInt(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        /**
         * No separator is added between the decoded text and the value.
         */
        public static String joinWithInt(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        /** Appends the description of an ad request (network, key, placement and id) and returns the text. */
        public static String buildMessage(ad.manager.AdRequest request, StringBuilder builder) {
            // Appends whatever describe() returns; the builder keeps the text.
            return builder.append(request.describe()).toString();
        }

        /**
         * A null text throws NullPointerException from the StringBuilder(String) constructor.
         */
        public static StringBuilder StringBuilderFactory(String text) { return new StringBuilder(text); }

        /**
         * Appends the four parts in order with nothing between: "data", "/", "files", "/" give
         * "data/files/". Returns the builder.
         */
        public static StringBuilder appendPath(StringBuilder builder, String a, String b, String c, String d) { return builder.append(a).append(b).append(c).append(d); }

        /**
         * The separator comes before the name: builder "dir", "/" and "x" give "dir/x".
         */
        public static String joinPath(StringBuilder builder, String separator, String name) { return builder.append(separator).append(name).toString(); }
    }
}
