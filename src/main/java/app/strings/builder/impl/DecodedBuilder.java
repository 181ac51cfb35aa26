// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.strings.builder.impl;

import com.app.util.StringDecoder;

public final class DecodedBuilder {
    /**
     * Adds the decoded text, then the value through append(Object), so null becomes "null";
     * returns the same builder for chaining.
     */
    public static StringBuilder appendInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * Same appends, but returns toString(); the caller's builder still holds the text.
     */
    public static String appendIntAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
