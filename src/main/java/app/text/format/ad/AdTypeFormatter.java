// Decodes text through StringDecoder and joins it with the given values.
package app.text.format.ad;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    public static String format(byte[] bytes, int key, Object first, Object second) {
        return StringDecoder.decodeString(bytes, key) + first + second;
    }
}
