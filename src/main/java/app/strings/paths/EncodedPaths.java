// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.strings.paths;

import com.app.util.StringDecoder;

public final class EncodedPaths {
    public static String dataPath(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static String sdcardPath(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
