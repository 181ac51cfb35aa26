// Decodes text through StringDecoder and appends it, with the values, to a StringBuilder.
package app.support.logging.format;

import com.app.util.StringDecoder;

public final class ErrorMessageBuilder {
    private ErrorMessageBuilder() {
    }

    public static String formatLog(byte[] bytes, int key, StringBuilder builder, Object first, Object second) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(first).append(second).toString();
    }
}
