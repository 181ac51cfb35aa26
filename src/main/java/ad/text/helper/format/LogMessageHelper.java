// Decodes text through StringDecoder, builds messages with it and logs them.
package ad.text.helper.format;

import android.util.Log;
import com.app.util.StringDecoder;

public final class LogMessageHelper {
    /**
     * Logs at debug level the builder's entire content, not only the newly appended part.
     */
    public static void appendAndLog(byte[] bytes, int key, StringBuilder builder, Object value, Object tag) {
        builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        // String.valueOf accepts any tag object, and a null tag becomes null.
        Log.d(String.valueOf(tag), builder.toString());
    }

    /**
     * Appends and returns the builder, so more parts can follow before anything is logged.
     */
    public static StringBuilder appendCode(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * Same append as appendCode, with a null value written as null.
     */
    public static StringBuilder appendFailedMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static String appendFinishedMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        // Ends the message by returning the builder's full text instead of the builder.
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
