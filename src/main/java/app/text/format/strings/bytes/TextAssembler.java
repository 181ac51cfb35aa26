// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.format.strings.bytes;

import com.app.util.StringDecoder;

public final class TextAssembler {
    public static String assemble(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
