// Decodes text through StringDecoder and appends it to a StringBuilder; the other decode-and-append helpers hand on to this class.
package app.format;

import app.support.text.builder.StringBuilders;
import com.app.util.StringDecoder;

/**
 * Stateless static helpers; apart from builderOf and finishWithInt, each appends to the builder it
 * is given and returns that builder or its full text, so a chain keeps working on one instance.
 */
public final class AdTypeFormatter {
    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key));
    }

    /**
     * value goes through StringBuilder.append(Object), that is String.valueOf, so a null value
     * appends the text null.
     */
    public static StringBuilder appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendDecoded(bytes, key, builder).append(value);
    }

    /**
     * appendInt, appendIntEntry and appendString behave identically: whatever value's type, it is
     * appended as an Object after the decoded text.
     */
    public static StringBuilder appendInt(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendDecoded(bytes, key, builder, value);
    }

    public static StringBuilder appendIntEntry(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendDecoded(bytes, key, builder, value);
    }

    public static StringBuilder appendString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendDecoded(bytes, key, builder, value);
    }

    /**
     * The returned string is the whole builder, text it held before included; the builder itself
     * keeps the appended text.
     */
    public static String buildWithEntry(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendDecoded(bytes, key, builder, value).toString();
    }

    public static String buildWithString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return appendDecoded(bytes, key, builder, value).toString();
    }

    public static StringBuilder builderOf(String value) {
        return new StringBuilder(value);
    }

    /** The builder's text, then the separator and the details. */
    public static String concat(StringBuilder builder, String separator, String details) {
        // A null separator or details appends the text null.
        return builder.append(separator).append(details).toString();
    }

    /**
     * The quote is appended after value only, so any opening quote must already be in the builder:
     * a=' plus value x, quote ' and end , gives a='x',.
     */
    public static String finishWithString(StringBuilder builder, String value, char quote, char end) {
        return builder.append(value).append(quote).append(end).toString();
    }

    public static String finishWithInt(StringBuilder builder, int value, char end) {
        // All the work is in StringBuilders.finish.
        return StringBuilders.finish(builder, value, end);
    }

    /**
     * Three more names for buildWithEntry's decode, append and stringify step.
     */
    public static final class ErrorMessageBuilder {
        public static String TextFormatter(byte[] bytes, int key, StringBuilder builder, Object value) {
            return appendDecoded(bytes, key, builder, value).toString();
        }

        public static String formatWithInt(byte[] bytes, int key, StringBuilder builder, Object value) {
            return appendDecoded(bytes, key, builder, value).toString();
        }

        public static String formatWithString(byte[] bytes, int key, StringBuilder builder, Object value) {
            return appendDecoded(bytes, key, builder, value).toString();
        }
    }
}
