// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.builder;

import com.app.util.StringDecoder;

public final class StringBuilders {
    public static String buildWithDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static String finishWithDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
