// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.format.core;

import com.app.util.StringDecoder;

public final class TextAppender {
    /**
     * Both methods append the decoded text and then value. This one returns the builder's whole
     * content as a String, while appendString returns the builder itself so more can be appended.
     */
    public static String appendIntAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static StringBuilder appendString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }
}
