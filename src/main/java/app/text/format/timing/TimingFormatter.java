// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.format.timing;

import com.app.util.StringDecoder;

public final class TimingFormatter {
    /**
     * appendElapsed and appendElapsedTime have the same body. The decoded text and then value are
     * appended to the caller's builder, and that same builder is returned for chaining.
     */
    public static StringBuilder appendElapsed(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static StringBuilder appendElapsedTime(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }
}
