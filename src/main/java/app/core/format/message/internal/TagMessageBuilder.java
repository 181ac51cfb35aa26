// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.core.format.message.internal;

import com.app.util.StringDecoder;

public final class TagMessageBuilder {
    public static String build(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
