// Decodes text through StringDecoder and appends it to a StringBuilder.
package runtime.support.text.concat;

import com.app.util.StringDecoder;

public final class StringBuilders {
    public static String joinWithDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Logs the builder's text plus value at debug level under tag. The value stays in the builder,
     * so reusing it repeats this text in later logs.
     */
    public static void appendAndLog(StringBuilder builder, String value, String tag) { android.util.Log.d(tag, builder.append(value).toString()); }

    /**
     * A null text throws NullPointerException from the constructor.
     */
    public static StringBuilder builderOf(String text) { return new StringBuilder(text); }
}
