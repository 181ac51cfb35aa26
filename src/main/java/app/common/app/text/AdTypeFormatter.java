package app.common.app.text;

/** toString and hashCode helpers of the weather models. */
public final class AdTypeFormatter {

    private AdTypeFormatter() {
    }

    /** Adds the value's hash to the running result and multiplies by the factor, as a data class's hashCode does. */
    public static int mixHash(Object value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String appendLast(StringBuilder builder, Object value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String appendIntLast(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }
}
