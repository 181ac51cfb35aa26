// Stand-in for Logger (outside ad SDK, not available here): only the members its callers use.
package app.logging.internal.core.util.log;

public class Logger {
    public static Object debug(String a0, String a1) { return null; }
    public static Object info(String a0, String a1) { return null; }
}
