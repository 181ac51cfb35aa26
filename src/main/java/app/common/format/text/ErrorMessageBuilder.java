package app.common.format.text;

/** Starts the log message for a caught throwable: its class, to which the caller appends its text. */
public final class ErrorMessageBuilder {
    private ErrorMessageBuilder() {
    }

    public static StringBuilder messageBuilder(Throwable t) {
        return new StringBuilder(t.getClass().getSimpleName());
    }
}
