// Stand-in for LogHelper (outside ad SDK, not available here): only the members its callers use.
package guard.runtime.logging.support;

public class LogHelper {
    public static Object logAppended(StringBuilder a0, boolean a1, String a2) { return null; }
}
