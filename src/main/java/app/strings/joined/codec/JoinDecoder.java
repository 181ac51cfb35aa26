// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.strings.joined.codec;

import com.app.util.StringDecoder;

public final class JoinDecoder {
    public static String decodeAppend(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
