// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.text.builder;

import com.app.util.StringDecoder;

public final class StringBuilders {
    /**
     * buildWithDecoded and finishWithDecoded do the same steps. The decoded text stays at the end
     * of the caller's builder, and the whole builder content is returned.
     */
    public static String buildWithDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static String finishWithDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    /**
     * A null text makes the StringBuilder constructor throw NullPointerException.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * A null argument becomes the text null in the result rather than throwing.
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * The int goes in as decimal digits, so value 42 with text px adds 42px after the builder's
     * existing content.
     */
    public static String appendIntAndText(StringBuilder builder, int value, String text) {
        return builder.append(value).append(text).toString();
    }
}
