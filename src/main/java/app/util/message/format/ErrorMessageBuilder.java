// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.util.message.format;

import com.app.util.StringDecoder;

public final class ErrorMessageBuilder {
    public static String buildMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
