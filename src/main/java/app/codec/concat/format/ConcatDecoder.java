// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.codec.concat.format;

import com.app.util.StringDecoder;

public final class ConcatDecoder {
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static StringBuilder newBuilder(int value) { return new StringBuilder().append(value); }
}
