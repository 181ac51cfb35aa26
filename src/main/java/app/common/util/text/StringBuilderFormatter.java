// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.common.util.text;

import com.app.util.StringDecoder;

public final class StringBuilderFormatter {
    public static String finish(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
