// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.util.builder.append;

import com.app.util.StringDecoder;

public final class DecodedAppender {
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
