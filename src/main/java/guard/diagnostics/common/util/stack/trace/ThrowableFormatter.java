// ThrowableFormatter: missing from the tree; written from its callers, with only the members they use.
package guard.diagnostics.common.util.stack.trace;

public class ThrowableFormatter {
    public static String stackTraceOf(java.lang.Exception a0) { return android.util.Log.getStackTraceString(a0); }
    public static String stackTraceOf(java.lang.Throwable a0) { return android.util.Log.getStackTraceString(a0); }
}
