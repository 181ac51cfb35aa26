// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.builder.core;

import com.app.util.StringDecoder;

public final class MessageBuilder {
    public static String appendSuffix(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static String appendTail(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
