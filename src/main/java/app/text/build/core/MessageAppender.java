// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.build.core;

import com.app.util.StringDecoder;

public final class MessageAppender {
    /**
     * Returns a String; a Boolean false is appended as "false" after the decoded text.
     */
    public static String appendBoolean(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Unlike appendBoolean, returns the builder so more parts can be added.
     */
    public static StringBuilder appendInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }
}
