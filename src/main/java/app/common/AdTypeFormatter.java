// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.common;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    public static final class ErrorMessageBuilder {
        public static StringBuilder decodeAndAppend(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        }

        public static StringBuilder StringBuilderFactory(String start) {
            return new StringBuilder(start);
        }

        /** True when the path holds nothing but whitespace. */
        public static boolean isAllowedPath(String path) {
            return path.trim().isEmpty();
        }

        public static final class StringBuilderFactory {
            public static StringBuilder newBuilder(String start) {
                return new StringBuilder(start);
            }
        }
    }
}
