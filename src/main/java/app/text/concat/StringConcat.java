// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.concat;

import com.app.util.StringDecoder;

public final class StringConcat {
    public static String decodeAppend(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
