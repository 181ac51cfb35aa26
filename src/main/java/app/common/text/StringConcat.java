package app.common.text;

/** Finishes a text that a caller has built: appends a number and a closing character. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String appendAndToString(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}
