// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.format.core;

import com.app.util.StringDecoder;

public final class TextFormat {
    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }
}
