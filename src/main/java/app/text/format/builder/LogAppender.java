// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.format.builder;

import com.app.util.StringDecoder;

public final class LogAppender {
    /**
     * appendDuration, appendElapsed and appendText are the same. The decoded text and then value
     * (in String.valueOf form, null as null) go onto the caller's builder, which is returned for
     * chaining; nothing is turned into a String here.
     */
    public static StringBuilder appendDuration(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static StringBuilder appendElapsed(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static StringBuilder appendText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }
}
