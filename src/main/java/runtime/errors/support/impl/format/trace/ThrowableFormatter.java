// ThrowableFormatter: missing from the tree; written from its callers, with only the members they use.
package runtime.errors.support.impl.format.trace;

public class ThrowableFormatter {
    public static String format(java.lang.Throwable a0) { return android.util.Log.getStackTraceString(a0); }
}
