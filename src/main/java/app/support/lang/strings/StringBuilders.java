package app.support.lang.strings;

/** Finishes a toString-style builder with a value and a closing character. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
