// ThrowableFormatter: missing from the tree; written from its callers, with only the members they use.
package app.support.util.errors.trace.text;

public class ThrowableFormatter {
    public static String format(java.lang.Exception a0) { return android.util.Log.getStackTraceString(a0); }
}
