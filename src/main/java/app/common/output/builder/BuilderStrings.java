// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.common.output.builder;

import com.app.util.StringDecoder;

public final class BuilderStrings {
    public static String finishWith(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static String finishWithTail(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
