// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.support.builder.helper;

import com.app.util.StringDecoder;

public final class StringConcat {
    /**
     * Decoded text precedes the value; returning the builder lets calls chain.
     */
    public static StringBuilder appendTagged(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * Same as appendTagged followed by toString(); the builder still holds the text afterwards.
     */
    public static String appendTaggedAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Any Object works as the value; an Integer 42 appends "42".
     */
    public static StringBuilder appendTaggedInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * A null start throws NullPointerException from the StringBuilder(String) constructor.
     */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends first then second with no separator: "ab" and "c" on an empty builder give "abc".
     */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
