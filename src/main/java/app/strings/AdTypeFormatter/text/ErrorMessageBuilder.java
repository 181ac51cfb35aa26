// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.strings.AdTypeFormatter.text;

import com.app.util.StringDecoder;

public final class ErrorMessageBuilder {
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static String build(StringBuilder builder, boolean value, char end) { return builder.append(value).append(end).toString(); }
}
