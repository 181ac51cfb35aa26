// ThrowableUtils: missing from the tree; written from its callers, with only the members they use.
package guard.support.errors.common.trace.util;

public class ThrowableUtils {
    public static String getStackTraceString(java.lang.Throwable a0) { return android.util.Log.getStackTraceString(a0); }
}
