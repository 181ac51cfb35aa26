// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.common.strings;

import com.app.util.StringDecoder;

public final class StringBuilders {
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static StringBuilder builderOf(Object value) {
        return new StringBuilder(String.valueOf(value));
    }
}
