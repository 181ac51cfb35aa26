// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.util.text.concat;

import com.app.util.StringDecoder;

public final class StringConcat {
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
