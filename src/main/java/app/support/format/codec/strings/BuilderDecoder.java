// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.support.format.codec.strings;

import com.app.util.StringDecoder;

public final class BuilderDecoder {
    public static String buildWithDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
