// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.format;

import com.app.util.StringDecoder;

public final class TextBuilder {
    public static String decodeAndAppend(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
