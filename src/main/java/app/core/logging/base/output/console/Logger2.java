// Logger2: missing from the tree; written from its callers, with only the members they use.
package app.core.logging.base.output.console;

public class Logger2 {
    public static void log(String a0, String a1) { android.util.Log.d(a0, a1); }
    public static void printStackTrace(java.lang.Exception a0) { a0.printStackTrace(); }
}
