// Decodes text through StringDecoder and appends it, with a value, to a StringBuilder.
package app.text.format.core;

import com.app.util.StringDecoder;

public final class TextFormat {
    private TextFormat() {
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
