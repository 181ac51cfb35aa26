// Decodes text through StringDecoder and appends it to a StringBuilder.
package ad.support.strings.builder;

import com.app.util.StringDecoder;

import app.assetconfig.LogUtils;

public final class StringHelper {
    /**
     * Returns the builder itself rather than a string, so further appends can chain on it.
     */
    public static StringBuilder appendLabeledInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * Gives the decoded text followed by the value, and the value null for a null value.
     */
    public static StringBuilder appendLabeledValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * The same append as the two methods above, but it ends with toString of everything in the
     * builder.
     */
    public static String joinWithLabel(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static StringBuilder newBuilder(Object value) {
        // Passes value unchanged to util.text.MessageBuilder.newBuilder and returns its builder.
        return util.text.MessageBuilder.newBuilder(value);
    }

    /** Appends the number and logs the text under the tag. */
    public static void logBuilderWithInt(StringBuilder builder, int value, String tag) {
        // The number stays in the builder after logging, so reusing the builder carries it into
        // the next message.
        LogUtils.logDebug(tag, builder.append(value).toString());
    }
}
