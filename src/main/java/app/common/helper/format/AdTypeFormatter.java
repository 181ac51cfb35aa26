// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.common.helper.format;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    /**
     * Adds the decoded text and then value to the caller's builder, and returns that same builder
     * so the next call can add the next label.
     */
    public static StringBuilder appendLabeledValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * Does the same appending, but returns the text so far instead of the builder.
     */
    public static String appendLabeledValueToString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Its body matches appendLabeledValue.
     */
    public static StringBuilder appendLastLabeledValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }
}
