// Decodes text through StringDecoder, builds messages with it and logs them.
package app.codec.format.text.builder;

import android.util.Log;
import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    /**
     * Logs the builder's whole contents, not just the newly appended part, at debug level. The tag
     * is converted by String.valueOf, so null becomes "null".
     */
    public static void appendAndLog(byte[] bytes, int key, StringBuilder builder, Object value, Object tag) {
        builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        Log.d(String.valueOf(tag), builder.toString());
    }

    /**
     * appendEntry, appendFlag and appendText run the same single step and return the same builder
     * for chaining.
     */
    public static StringBuilder appendEntry(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static StringBuilder appendFlag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static StringBuilder appendText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }
}
