// Decodes text through StringDecoder and appends it to a StringBuilder.
package ad.text.format.builder;

import com.app.util.StringDecoder;

public final class ErrorMessageBuilder {
    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
