// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.core.format.text;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
