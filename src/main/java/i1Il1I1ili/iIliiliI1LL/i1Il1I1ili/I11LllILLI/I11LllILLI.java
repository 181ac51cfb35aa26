// Decodes text through StringDecoder and appends it to a StringBuilder.
package i1Il1I1ili.iIliiliI1LL.i1Il1I1ili.I11LllILLI;

import com.app.util.StringDecoder;

public final class I11LllILLI {
    /**
     * Changes the caller's builder and returns all of its text, not just the appended part.
     */
    public static String appendDecodedText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Returns the builder itself rather than a String, so more appends can be chained.
     */
    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static String appendDecodedText(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    /**
     * The flag prints as "true" or "false" after the builder's text.
     */
    public static void logAppended(StringBuilder builder, boolean value, String tag) { android.util.Log.d(tag, builder.append(value).toString()); }

    public static StringBuilder newBuilder(String text) { return new StringBuilder(text); }

    /**
     * For example, builder "ab", text "c" and end ';' give "abc;".
     */
    public static String appendWithEnd(StringBuilder builder, String text, char end) { return builder.append(text).append(end).toString(); }

    /**
     * The separator goes before the name; builder "/data", "/" and "x" give "/data/x".
     */
    public static String joinPath(StringBuilder builder, String separator, String name) { return builder.append(separator).append(name).toString(); }

    public static StringBuilder appendParts(StringBuilder builder, String a, String b, String c) { return builder.append(a).append(b).append(c); }
}
