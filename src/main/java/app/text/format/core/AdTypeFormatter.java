// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.format.core;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    public static String completeMessage(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static String finishMessage(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
