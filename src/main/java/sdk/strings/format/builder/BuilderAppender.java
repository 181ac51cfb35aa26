// Decodes text through StringDecoder and appends it to a StringBuilder.
package sdk.strings.format.builder;

import com.app.util.StringDecoder;

public final class BuilderAppender {
    /**
     * Appends decoded text, then value, and returns the same builder so the caller can chain more
     * appends.
     */
    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * Does the same two appends, finished with toString. The builder still holds the text.
     */
    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
