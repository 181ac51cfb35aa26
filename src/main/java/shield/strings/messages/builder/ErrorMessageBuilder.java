// Decodes text through StringDecoder and appends it to a StringBuilder.
package shield.strings.messages.builder;

import com.app.util.StringDecoder;

public final class ErrorMessageBuilder {
    /**
     * Returns the whole text the builder holds, not just the newly decoded part.
     */
    public static String buildMessage(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    /**
     * Writes the builder's text plus value to the debug log under tag. The number stays in the
     * builder afterwards.
     */
    public static void logIntMessage(StringBuilder builder, int value, String tag) { android.util.Log.d(tag, builder.append(value).toString()); }

    /**
     * Works as logIntMessage does, with true or false appended.
     */
    public static void logBooleanMessage(StringBuilder builder, boolean value, String tag) { android.util.Log.d(tag, builder.append(value).toString()); }
}
