// Decodes text through StringDecoder, builds messages with it and logs them.
package app.common.format.message;

import android.util.Log;
import com.app.util.StringDecoder;

public final class ErrorMessageBuilder {
    public static void appendMessage(byte[] bytes, int key, StringBuilder builder, Object value, Object tag) {
        builder.append(StringDecoder.decodeString(bytes, key)).append(value);
        Log.d(String.valueOf(tag), builder.toString());
    }

    public static String buildErrorMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String buildMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String buildTagMismatchMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String formatTagError(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String formatTagMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }
}
