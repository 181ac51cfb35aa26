// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.strings.app.core.impl;

import com.app.util.StringDecoder;

public final class ErrorMessageBuilder {
    public static String decodeAndAppend(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String appendEnclosed(StringBuilder builder, String value, char end) { return builder.append(value).append(end).toString(); }
}
