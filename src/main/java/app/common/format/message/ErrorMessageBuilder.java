// Decodes text through app.format.AdTypeFormatter, builds messages with it and logs them.
package app.common.format.message;

import android.util.Log;
import app.format.AdTypeFormatter;

public final class ErrorMessageBuilder {
    /**
     * Logs at debug level under String.valueOf(tag), so a null tag logs under "null". The message
     * is whatever app.format.AdTypeFormatter.appendDecoded returns for these four arguments,
     * turned into text.
     */
    public static void appendMessage(byte[] bytes, int key, StringBuilder builder, Object value, Object tag) {
        Log.d(String.valueOf(tag), AdTypeFormatter.appendDecoded(bytes, key, builder, value).toString());
    }

    /**
     * Returns that same text without logging it. buildMessage, buildTagMismatchMessage,
     * formatTagError and formatTagMessage have the identical body, so they give equal results for
     * equal arguments.
     */
    public static String buildErrorMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return AdTypeFormatter.appendDecoded(bytes, key, builder, value).toString();
    }

    public static String buildMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return AdTypeFormatter.appendDecoded(bytes, key, builder, value).toString();
    }

    public static String buildTagMismatchMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return AdTypeFormatter.appendDecoded(bytes, key, builder, value).toString();
    }

    public static String formatTagError(byte[] bytes, int key, StringBuilder builder, Object value) {
        return AdTypeFormatter.appendDecoded(bytes, key, builder, value).toString();
    }

    public static String formatTagMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return AdTypeFormatter.appendDecoded(bytes, key, builder, value).toString();
    }
}
