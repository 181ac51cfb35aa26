// Stand-in for ThrowableFormatter (outside ad SDK, not available here): only the members its callers use.
package app.support.util.errors.trace.text;

public class ThrowableFormatter {
    public static String format(java.lang.Exception a0) { return null; }
}
