// Stand-in for Logger2 (outside ad SDK, not available here): only the members its callers use.
package app.core.logging.base.output.console;

public class Logger2 {
    public static void log(String a0, String a1) {  }
    public static void printStackTrace(java.lang.Exception a0) {  }
}
