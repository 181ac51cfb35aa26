// Decodes text through StringDecoder and appends it to a StringBuilder.
package sdk.strings.format.text;

import com.app.util.StringDecoder;

public final class DecodedAppender {
    public static StringBuilder append(byte[] bytes, int key, StringBuilder builder, Object value, Object extra) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).append(extra);
    }
}
