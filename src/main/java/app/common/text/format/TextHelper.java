// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.common.text.format;

import com.app.util.StringDecoder;

public final class TextHelper {
    public static String decodeWithValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /** The preference key made of a group and a name. */
    public static String combineKeys(String group, String name) {
        return group + "_" + name;
    }
}
