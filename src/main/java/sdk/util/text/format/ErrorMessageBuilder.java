package sdk.util.text.format;

/** Writes a number and a suffix into the builder, as AdSlot2 puts sizes and codes into text. */
public final class ErrorMessageBuilder {

    private ErrorMessageBuilder() {
    }

    public static String build(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
