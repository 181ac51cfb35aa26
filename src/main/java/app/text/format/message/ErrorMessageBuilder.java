// Decodes text through app.format.AdTypeFormatter and appends it to a StringBuilder.
package app.text.format.message;

import app.format.AdTypeFormatter;

/**
 * Every method delegates to app.format.AdTypeFormatter.appendDecoded with its own arguments
 * unchanged and calls StringDecoder nowhere itself.
 */
public final class ErrorMessageBuilder {
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        // The four-argument appendDecoded returns a StringBuilder (appendDecodedInt passes it back
        // as one), and here its toString is returned. appendDecodedText, the four-argument
        // buildMessage, buildTagMismatch and buildTagMismatchAlt do exactly the same.
        return AdTypeFormatter.appendDecoded(bytes, key, builder, value).toString();
    }

    public static StringBuilder appendDecodedInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        // The only method that hands the result back unconverted, so the caller can append
        // further.
        return AdTypeFormatter.appendDecoded(bytes, key, builder, value);
    }

    public static String appendDecodedText(byte[] bytes, int key, StringBuilder builder, Object value) {
        return AdTypeFormatter.appendDecoded(bytes, key, builder, value).toString();
    }

    /**
     * This overload calls the three-argument appendDecoded, with no value; describe makes the
     * identical call.
     */
    public static String buildMessage(byte[] bytes, int key, StringBuilder builder) {
        return AdTypeFormatter.appendDecoded(bytes, key, builder).toString();
    }

    /**
     * Overload with a value; Java picks it over the one above by argument count.
     */
    public static String buildMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return AdTypeFormatter.appendDecoded(bytes, key, builder, value).toString();
    }

    public static String buildTagMismatch(byte[] bytes, int key, StringBuilder builder, Object value) {
        return AdTypeFormatter.appendDecoded(bytes, key, builder, value).toString();
    }

    public static String buildTagMismatchAlt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return AdTypeFormatter.appendDecoded(bytes, key, builder, value).toString();
    }

    public static String describe(byte[] bytes, int key, StringBuilder builder) {
        return AdTypeFormatter.appendDecoded(bytes, key, builder).toString();
    }
}
