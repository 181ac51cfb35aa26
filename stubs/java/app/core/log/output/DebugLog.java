// Stand-in for DebugLog (outside ad SDK, not available here): only the members its callers use.
package app.core.log.output;

public class DebugLog {
    public static Object appendLog(StringBuilder a0, boolean a1, String a2) { return null; }
}
