// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.common.format.text.builder;

import com.app.util.StringDecoder;

public final class MessageBuilder {
    public static String appendMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
