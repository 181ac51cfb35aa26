// Decodes text through StringDecoder and appends it to a StringBuilder.
package strguard.runtime.secondary.codec;

import com.app.util.StringDecoder;

public final class SecondaryStringDecoder {
    public static String decodeWithBuilder(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
