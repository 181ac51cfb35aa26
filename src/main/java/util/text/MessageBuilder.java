// Decodes text through StringDecoder and appends it to a StringBuilder.
package util.text;

import com.app.util.StringDecoder;

public final class MessageBuilder {
    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * append(Object) turns a null value into the word null, so this never throws on null.
     */
    public static StringBuilder newBuilder(Object value) {
        return new StringBuilder().append(value);
    }

    /**
     * Does the same as appendDecoded: decoded text, then value, on the caller's builder.
     */
    public static StringBuilder appendText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }
}
