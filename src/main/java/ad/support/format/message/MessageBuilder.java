// Decodes text through StringDecoder and appends it to a StringBuilder.
package ad.support.format.message;

import com.app.util.StringDecoder;

public final class MessageBuilder {
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
