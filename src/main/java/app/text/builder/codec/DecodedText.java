// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.builder.codec;

import com.app.util.StringDecoder;

public final class DecodedText {
    /**
     * Returns the builder itself for further appends. buildDecoded does the same two appends but
     * returns the builder's full content as a String, including anything already in it.
     */
    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static String buildDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
