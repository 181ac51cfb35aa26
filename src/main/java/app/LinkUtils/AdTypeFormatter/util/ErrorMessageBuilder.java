package app.LinkUtils.AdTypeFormatter.util;

/** Starts a message builder with a value (the download progress text). */
public final class ErrorMessageBuilder {
    private ErrorMessageBuilder() {
    }

    public static StringBuilder newBuilder(int value) {
        return new StringBuilder().append(value);
    }
}
