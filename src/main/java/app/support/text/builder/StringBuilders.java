// Appends decoded text (through app.format.AdTypeFormatter) or a value and an end mark to a StringBuilder.
package app.support.text.builder;

import app.format.AdTypeFormatter;

public final class StringBuilders {
    /**
     * Decoding and appending are done by app.format.AdTypeFormatter.appendDecoded; this only turns
     * its result into a String.
     */
    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return AdTypeFormatter.appendDecoded(bytes, key, builder).toString();
    }

    /**
     * Same call and result as appendDecodedAndBuild.
     */
    public static String finishDecoded(byte[] bytes, int key, StringBuilder builder) {
        return AdTypeFormatter.appendDecoded(bytes, key, builder).toString();
    }

    /**
     * Each value method delegates to finish and returns the same text.
     */
    public static String appendValueAndBuild(StringBuilder builder, Object value, char end) {
        return finish(builder, value, end);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return finish(builder, value, end);
    }

    public static String buildMessage(StringBuilder builder, Object value, char end) {
        return finish(builder, value, end);
    }

    /**
     * Appends the value, then the end mark: builder "Point{x=", value 3 and end '}' give
     * "Point{x=3}".
     */
    public static String finish(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
