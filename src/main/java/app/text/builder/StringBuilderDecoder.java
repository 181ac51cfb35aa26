// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.builder;

import com.app.util.StringDecoder;

public final class StringBuilderDecoder {
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
