// Decodes text through StringDecoder and appends it to a StringBuilder.
package com.app.format;

import com.app.util.StringDecoder;

public final class LogText {
    public static String appendFlag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
