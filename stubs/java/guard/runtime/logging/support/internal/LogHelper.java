// Stand-in for LogHelper (outside ad SDK, not available here): only the members its callers use.
package guard.runtime.logging.support.internal;

public class LogHelper {
    public static Object appendAndLog(StringBuilder a0, int a1, String a2) { return null; }
}
