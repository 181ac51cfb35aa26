// Decodes text through StringDecoder and appends it to a StringBuilder.
package lib.text.format.impl;

import com.app.util.StringDecoder;

/**
 * The methods that take a builder append to it in place and return that same builder or its full
 * text, so a message can be built across several calls. None of them clears the builder.
 */
public final class ErrorMessageBuilder {
    /**
     * Appends the text StringDecoder.decodeString gives for bytes and key, then value through
     * append(Object), where a null value adds the word null. Returns the same builder.
     */
    public static StringBuilder appendErrorCode(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * Does the same two appends as appendErrorCode and ends with toString. The builder still holds
     * the text afterwards.
     */
    public static String appendIntMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static StringBuilder appendLabel(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static String appendString(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String buildErrorCode(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String buildFlagMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String buildMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /**
     * Only the decoded text is appended, with no value after it.
     */
    public static String buildSuffix(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    /**
     * A null text makes the StringBuilder constructor throw NullPointerException.
     */
    public static StringBuilder createBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Prints e's stack trace to standard error first, then returns an empty builder that does not
     * contain the trace.
     */
    public static StringBuilder newErrorBuilder(Throwable e) {
        e.printStackTrace();
        return new StringBuilder();
    }
}
