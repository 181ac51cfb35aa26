// Decodes text through StringDecoder and appends it to a StringBuilder.
package adsdk.base.helper.format;

import com.app.util.StringDecoder;

public final class TextHelper {
    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value, Object extra) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).append(extra);
    }
}
