// Stand-in for ThrowableFormatter (outside ad SDK, not available here): only the members its callers use.
package guard.diagnostics.common.util.stack.trace;

public class ThrowableFormatter {
    public static Object stackTraceOf(java.lang.Exception a0) { return null; }
    public static String stackTraceOf(java.lang.Throwable a0) { return null; }
}
