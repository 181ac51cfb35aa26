// Decodes text through StringDecoder and appends it to a StringBuilder.
package i1Il1I1ili.iIliiliI1LL.i1Il1I1ili.I11LllILLI;

import com.app.util.StringDecoder;

public final class I11LllILLI {
    public static String IIlil11LIiLlL(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static StringBuilder ILiiL1i1111L(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static String Ii1LII11(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static StringBuilder IiL1iiLIIlil(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static StringBuilder IlL1ill1I1(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static String IllI1iIlI1L(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String iL1Ii1ILL(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static StringBuilder iiil1LliL1i1(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static String illIi1IiLL(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static void il1IIiLlIlILL(StringBuilder builder, boolean value, String tag) { android.util.Log.d(tag, builder.append(value).toString()); }

    public static StringBuilder newBuilder(String text) { return new StringBuilder(text); }

    public static String ii1Lll11LiL(StringBuilder builder, String text, char end) { return builder.append(text).append(end).toString(); }

    public static String joinPath(StringBuilder builder, String separator, String name) { return builder.append(separator).append(name).toString(); }

    public static StringBuilder appendParts(StringBuilder builder, String a, String b, String c) { return builder.append(a).append(b).append(c); }
}
