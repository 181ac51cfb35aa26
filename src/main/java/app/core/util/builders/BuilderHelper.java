// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.core.util.builders;

import com.app.util.StringDecoder;

public final class BuilderHelper {
    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static void appendFlag(StringBuilder builder, boolean value, String tag) { android.util.Log.d(tag, builder.append(value).toString()); }
}
