// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.core.format.codec;

import com.app.util.StringDecoder;

public final class MessageDecoder {
    public static String decodeWith(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
