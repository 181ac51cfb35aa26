// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.common.text.builder.helper;

import com.app.util.StringDecoder;

public final class DecodedStringBuilder {
    /**
     * Adds only the decoded text and returns the builder's full text, so it ends a message whose
     * earlier parts the caller has already added.
     */
    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    /**
     * Adds value after the decoded text before turning the builder into text.
     */
    public static String appendDecodedWithTextAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
