// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.builder.core;

import com.app.util.StringDecoder;

public final class DecodedAppender {
    /**
     * Returns the builder for chaining. appendAndBuild does the identical appends and returns the
     * builder's full content, earlier text included.
     */
    public static StringBuilder append(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static String appendAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
