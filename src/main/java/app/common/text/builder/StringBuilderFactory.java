// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.common.text.builder;

import com.app.util.StringDecoder;

public final class StringBuilderFactory {
    public static String buildLayoutTagMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String buildTypeMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
