// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.message.builder;

import com.app.util.StringDecoder;

public final class MessageComposer {
    /**
     * composeMessage and composeTagMessage are interchangeable. Each appends the decoded text and
     * value to the caller's builder and returns the builder's complete content, earlier text
     * included.
     */
    public static String composeMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String composeTagMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
