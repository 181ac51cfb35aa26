// Logger: missing from the tree; written from its callers, with only the members they use.
package app.logging.internal.core.util.log;

public class Logger {
    public static Object debug(String a0, String a1) { return android.util.Log.d(a0, a1); }
    public static Object info(String a0, String a1) { return android.util.Log.i(a0, a1); }
}
