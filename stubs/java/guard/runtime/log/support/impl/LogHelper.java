// Stand-in for LogHelper (outside ad SDK, not available here): only the members its callers use.
package guard.runtime.log.support.impl;

public class LogHelper {
    public static void appendAndLog(StringBuilder a0, boolean a1, String a2) {  }
}
