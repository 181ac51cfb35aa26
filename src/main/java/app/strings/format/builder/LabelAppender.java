// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.strings.format.builder;

import com.app.util.StringDecoder;

public final class LabelAppender {
    /**
     * Adds the decoded text, then the value, and returns the builder, so nothing becomes a String
     * here.
     */
    public static StringBuilder appendLabel(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * Adds no separator of its own; the result matches appendLabel for equal arguments.
     */
    public static StringBuilder appendSeparatedLabel(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }
}
