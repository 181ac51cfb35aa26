// Stand-in for ThrowableFormatter (outside ad SDK, not available here): only the members its callers use.
package runtime.errors.support.impl.format.trace;

public class ThrowableFormatter {
    public static String format(java.lang.Throwable a0) { return null; }
}
