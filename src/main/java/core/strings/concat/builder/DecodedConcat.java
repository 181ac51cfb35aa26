// Decodes text through StringDecoder and appends it to a StringBuilder.
package core.strings.concat.builder;

import com.app.util.StringDecoder;

public final class DecodedConcat {
    public static String append(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
