// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.builder.helper;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    /**
     * buildLine and buildMessage do identical work. Each appends the decoded text and then value
     * (null as the text null) to the caller's builder and returns the builder's whole content.
     */
    public static String buildLine(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String buildMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Needs no decoding; a null text or suffix is appended as null.
     */
    public static String joinText(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }
}
