// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.strings.builder.concat;

import com.app.util.StringDecoder;

public final class ErrorMessageBuilder {
    /** A builder that starts with [first]. */
    public static StringBuilder startWith(char first) {
        return new StringBuilder().append(first);
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
