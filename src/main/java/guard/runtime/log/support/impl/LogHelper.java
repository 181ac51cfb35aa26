// LogHelper: missing from the tree; written from its callers, with only the members they use.
package guard.runtime.log.support.impl;

public class LogHelper {
    public static void appendAndLog(StringBuilder a0, boolean a1, String a2) { android.util.Log.d(a2, a0.append(a1).toString()); }
}
