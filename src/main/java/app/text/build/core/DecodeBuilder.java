// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.build.core;

import com.app.util.StringDecoder;

public final class DecodeBuilder {
    /**
     * Leaves the message open: the decoded text and the value are added and the builder is
     * returned.
     */
    public static StringBuilder append(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * Same appends as append, then returns the whole builder text.
     */
    public static String build(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
