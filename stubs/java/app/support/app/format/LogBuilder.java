// Stand-in for LogBuilder (outside ad SDK, not available here): only the members its callers use.
package app.support.app.format;

public class LogBuilder {
    public static void logDebug(StringBuilder a0, boolean a1, String a2) {  }
    public static void logInt(StringBuilder a0, int a1, String a2) {  }
}
