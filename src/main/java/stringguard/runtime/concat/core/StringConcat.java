// Decodes text through StringDecoder and appends it to a StringBuilder.
package stringguard.runtime.concat.core;

import com.app.util.StringDecoder;

public final class StringConcat {
    /**
     * Returns the full text of the builder, including anything appended before this call.
     */
    public static String appendAndBuild(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Does the same appends without toString, returning the builder so more parts can follow.
     */
    public static StringBuilder appendDecrypted(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }
}
