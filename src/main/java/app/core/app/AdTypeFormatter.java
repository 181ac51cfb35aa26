// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.core.app;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    public static final class ErrorMessageBuilder {
        public static String formatMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }
    }
}
